package com.iv.quiz.ap.hs.free.dto;

/**
 * Pairs a fixed numeric ID with a language code that can be changed later.
 */
public final class Language {

	private final int languageID;

	private String languageCode;

	/**
	 * Simple constructor with two parameters.
	 * 
	 * @param languageCodeID
	 *            the language code ID
	 * 
	 * @param languageCode
	 *            the language code
	 */
	public Language(final int languageCodeID, final String languageCode) {
		this.languageID = languageCodeID;
		this.languageCode = languageCode;
	}

	/**
	 * Returns the language code.
	 * 
	 * @return the language code
	 */
	public final String getLanguageCode() {
		return languageCode;
	}

	/**
	 * Returns the language ID.
	 * 
	 * @return the language ID
	 */
	public final int getLanguageID() {
		return languageID;
	}

	/**
	 * Sets the language code.
	 * 
	 * @param languageCode
	 *            the language code to set
	 */
	public final void setLanguageCode(final String languageCode) {
		this.languageCode = languageCode;
	}

	/**
	 * Returns the code, so a list or spinner bound to Language objects shows the code.
	 */
	@Override
	public String toString() {
		return languageCode;
	}
}
