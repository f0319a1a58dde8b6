package com.iv.quiz.ap.hs.free.dto;

/**
 * STATICS VARIABLES.
 */
public final class Statics {

	/** Name of database file. */
	public static final String DATABASE_FILE = "quiz.db";

	/**
	 * Version number of database. Needs to be incremented on database changes.
	 */
	public static final int DATABASE_VERSION = 1;

	/**
	 * Name of the source database file.
	 */
	public static final String DATABASE_SOURCE = "input.db";
	/**
	 * URL for database update
	 */
	public static final String dbUpdateUrl = "http://www.example.com/test.db";

	/**
	 * A back Button should be shown in the first Screen.
	 */
	public static final boolean backAllowed = true;

	/**
	 * Time allowed for the timer.
	 */
	public static final int allowedTime = 60000;

	/**
	 * Percentage of correct answers for success.
	 */
	public static final int percentForSuccess = 85;

	/**
	 * Show amount of correct answers.
	 */
	public static final boolean showAmountCorrectAnswers = true;

	/**
	 * Textcolor for good marks.
	 */
	public static final int goodColor = 0xff007700;

	/**
	 * Textcolor for bad marks.
	 */
	public static final int badColor = 0xff770000;

}
