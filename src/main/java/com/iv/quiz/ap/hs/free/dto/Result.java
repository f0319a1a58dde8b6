package com.iv.quiz.ap.hs.free.dto;

/**
 * Data Transfer Object for <code>Result</code>.
 * 
 */
public class Result implements Comparable<Result> {

	/**
	 * Category ID.
	 */
	private int categoryId;

	/**
	 * Category Title.
	 */
	private String categoryTitle;

	/**
	 * Result.
	 */
	private int result;

	/**
	 * Start time of quiz.
	 */
	private long startTime;

	/**
	 * Simple constructor with three parameters.
	 * 
	 * @param categoryId
	 *            the category ID
	 * 
	 * @param result
	 *            the result for the category
	 * 
	 * @param startTime
	 *            the start time of the quiz
	 */
	public Result(final int categoryId, final int result, final long startTime) {
		// Uses an empty title when none is given, so getCategoryTitle never returns null from this
		// path.
		this(categoryId, "", result, startTime);
	}

	/**
	 * Simple constructor with four parameters.
	 * 
	 * @param categoryId
	 *            the category ID
	 * 
	 * @param categoryTitle
	 *            the category title
	 * 
	 * @param result
	 *            the result for the category
	 * 
	 * @param startTime
	 *            the start time of the quiz
	 */
	public Result(final int categoryId, final String categoryTitle, final int result,
			final long startTime) {
		this.categoryId = categoryId;
		this.categoryTitle = categoryTitle;
		this.result = result;
		this.startTime = startTime;
	}

	/**
	 * Orders results by start time, earliest first.
	 */
	@Override
	public int compareTo(final Result another) {
		// The long difference is reduced to its sign, so the int cast never receives a large
		// value; for example 5000 - 2000 gives 1.
		return (int) Math.signum(startTime - another.getStartTime());
	}

	/**
	 * Returns the category ID.
	 * 
	 * @return the category ID.
	 */
	public final int getCategoryId() {
		return categoryId;
	}

	/**
	 * Returns the category title.
	 * 
	 * @return the category title
	 */
	public final String getCategoryTitle() {
		return categoryTitle;
	}

	/**
	 * Returns the result.
	 * 
	 * @return the result
	 */
	public final int getResult() {
		return result;
	}

	/**
	 * Returns the start time.
	 * 
	 * @return the start time
	 */
	public final long getStartTime() {
		return startTime;
	}

	/**
	 * Sets the category ID.
	 * 
	 * @param categoryId
	 *            the categoryId to set
	 */
	public final void setCategoryId(final int categoryId) {
		this.categoryId = categoryId;
	}

	/**
	 * Sets the category title.
	 * 
	 * @param categoryTitle
	 *            the category title to set
	 */
	public final void setCategoryTitle(final String categoryTitle) {
		this.categoryTitle = categoryTitle;
	}

	/**
	 * Sets the result.
	 * 
	 * @param result
	 *            the result to set
	 */
	public final void setResult(final int result) {
		this.result = result;
	}

	/**
	 * Sets the start time.
	 * 
	 * @param startTime
	 *            the start time to set
	 */
	public final void setStartTime(final long startTime) {
		this.startTime = startTime;
	}

}
