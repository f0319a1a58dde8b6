package com.iv.quiz.ap.hs.free.dto;

import java.util.List;

/**
 * Data Transfer Object for <code>Question</code>: a question with its answers, and in a taken
 * test the choice recorded for it.
 */
public class Question {

	private final String questionId;

	private final String questionText;

	/**
	 * Null means the question has no picture; only then are the picture and zoom tools hidden.
	 */
	private String imageId;

	private String explanation;

	/**
	 * ChoiceID recorded for this question in a test.
	 */
	private final String choiceId;

	private boolean correct;

	/**
	 * Favourite mark as stored in Questions.Mark: the tests see 2 once marked and 1 once unmarked.
	 */
	private int mark;

	/**
	 * The list is held as given, so changes made by the caller show here.
	 */
	private final List<Answer> answers;

	/**
	 * A question as drawn for a quiz.
	 */
	public Question(final String questionId, final String questionText, final String imageId,
			final String explanation, final String choiceId, final List<Answer> answers) {
		// correct and mark are left false and 0 until they are set.
		this.questionId = questionId;
		this.questionText = questionText;
		this.imageId = imageId;
		this.explanation = explanation;
		this.choiceId = choiceId;
		this.answers = answers;
	}

	/**
	 * A question of a taken test, with the choice recorded for it and whether it was right; the
	 * test id is not kept, as nothing reads it.
	 */
	public Question(final String questionText, final String questionId, final String choiceId,
			final int testId, final boolean correct, final List<Answer> answers) {
		// imageId, explanation and mark are left unset, so such a question shows no picture or
		// hint text.
		this.questionText = questionText;
		this.questionId = questionId;
		this.choiceId = choiceId;
		this.correct = correct;
		this.answers = answers;
	}

	public String getQuestionId() {
		return questionId;
	}

	public String getQuestionText() {
		return questionText;
	}

	public String getImageId() {
		return imageId;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public String getExplanation() {
		return explanation;
	}

	public String getChoiceId() {
		return choiceId;
	}

	public List<Answer> getAnswers() {
		return answers;
	}

	public int getMark() {
		return mark;
	}

	public void setMark(int mark) {
		this.mark = mark;
	}

	public boolean isCorrect() {
		return correct;
	}

	public void setCorrect(boolean correct) {
		this.correct = correct;
	}
}
