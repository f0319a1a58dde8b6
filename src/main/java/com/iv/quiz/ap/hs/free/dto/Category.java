package com.iv.quiz.ap.hs.free.dto;

/**
 * Data Transfer Object for <code>Category</code>..
 * 
 */
public class Category implements Comparable<Category> {

	/**
	 * Category ID
	 */
	private final String categoryId;

	/**
	 * Category title
	 */
	private final String categoryTitle;

	/**
	 * Parent category title
	 */
	private final String parentCategoryTitle;

	/**
	 * Category description
	 */
	private final String categoryDescription;

	/**
	 * Category sorting position
	 */
	private final int position;

	/**
	 * <code>Category</code> constructor with details as parameters
	 * 
	 * @param categoryId
	 *            the category ID
	 * 
	 * @param categoryTitle
	 *            the category title
	 * 
	 * @param parentCategoryTitle
	 *            the parent category title
	 * 
	 * @param categoryDescription
	 *            the category description
	 * 
	 * @param position
	 *            the category position
	 */
	public Category(final String categoryId, final String categoryTitle,
			final String parentCategoryTitle, final String categoryDescription, final int position) {
		this.categoryId = categoryId;
		this.categoryTitle = categoryTitle;
		this.parentCategoryTitle = parentCategoryTitle;
		this.categoryDescription = categoryDescription;
		this.position = position;
	}

	/**
	 * Orders by position, then by title for equal positions, so categories sharing a position
	 * still sort in a stable, alphabetical order.
	 */
	@Override
	public int compareTo(final Category another) {
		if (position - another.getPosition() == 0) {
			return categoryTitle.compareTo(another.getCategoryTitle());
		}
		// Only the sign of the difference is returned, giving -1, 0 or 1.
		return (int) Math.signum(position - another.getPosition());
	}

	/**
	 * Returns category description..
	 * 
	 * @return category description
	 */
	public String getCategoryDescription() {
		return categoryDescription;
	}

	/**
	 * Returns category ID.
	 * 
	 * @return category ID
	 */
	public String getCategoryId() {
		return categoryId;
	}

	/**
	 * Returns the category title.
	 * 
	 * @return category title
	 */
	public String getCategoryTitle() {
		return categoryTitle;
	}

	/**
	 * Returns the parent Category title.
	 * 
	 * @return the parent category title
	 */
	public final String getParentCategoryTitle() {
		return parentCategoryTitle;
	}

	/**
	 * Returns the position of this <code>Category</code>.
	 * 
	 * @return the <code>Category</code> position
	 */
	public final int getPosition() {
		return position;
	}

	@Override
	public String toString() {
		return categoryTitle;
	}

}
