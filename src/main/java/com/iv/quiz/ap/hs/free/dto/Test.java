package com.iv.quiz.ap.hs.free.dto;

/**
 * Data Transfer Object for <code>Test</code>: one quiz taken of a pack.
 */
public class Test {

	private final int testId;

	/**
	 * Kept in Util's SIMPLE_DATE form.
	 */
	private final String startTime;

	/**
	 * Null while the test is not finished.
	 */
	private final String endTime;

	private final String categoryId;

	/**
	 * Count of right answers; the history shows it against noq, e.g. 2 right of 3 as 2/3.
	 */
	private final int score;

	/**
	 * Number of questions.
	 */
	private final int noq;

	public Test(final int testId, final String startTime, final String endTime,
			final String categoryId, final int score, final int noq) {
		this.testId = testId;
		this.startTime = startTime;
		this.endTime = endTime;
		this.categoryId = categoryId;
		this.score = score;
		this.noq = noq;
	}

	public int getTestId() {
		return testId;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public int getScore() {
		return score;
	}

	public int getNoq() {
		return noq;
	}
}
