package com.iv.quiz.ap.hs.free.dto;

/**
 * Data Transfer Object for <code>Answer</code>: one choice of a question.
 */
public class Answer {

	/**
	 * Holds the ChoiceID, which is compared as text with the one recorded in Test_Question for a
	 * test.
	 */
	private final String answerId;

	private final String answerText;

	private final boolean answerCorrect;

	private final String questionId;

	/**
	 * Position of the choice on screen, 1 to 5 for A to E.
	 */
	private int choiceId;

	/**
	 * The description is not kept: the screens do not read it.
	 */
	public Answer(final String answerId, final String answerText, final String description,
			final boolean answerCorrect, final String questionId, final int choiceId) {
		// The description parameter is dropped here, so nothing later can read it from this
		// object.
		this.answerId = answerId;
		this.answerText = answerText;
		this.answerCorrect = answerCorrect;
		this.questionId = questionId;
		this.choiceId = choiceId;
	}

	/**
	 * Also takes whether this is the choice recorded for its question, which is not kept either.
	 */
	public Answer(final String answerId, final String answerText, final String description,
			final boolean answerCorrect, final String questionId, final int choiceId,
			final boolean chosen) {
		// Delegates, so both forms end up in the same state whatever chosen is.
		this(answerId, answerText, description, answerCorrect, questionId, choiceId);
	}

	public String getAnswerId() {
		return answerId;
	}

	public String getAnswerText() {
		return answerText;
	}

	public boolean isAnswerCorrect() {
		return answerCorrect;
	}

	public String getQuestionId() {
		return questionId;
	}

	public int getChoiceId() {
		return choiceId;
	}

	public void setChoiceId(int choiceId) {
		this.choiceId = choiceId;
	}

	/**
	 * The ChoiceID, unique among the answers of one question: the quiz screen keys its options
	 * by it.
	 */
	@Override
	public String toString() {
		return answerId;
	}
}
