/*
 * Gathers app-wide constants: a log tag, home-menu layout values, the database location and name,
 * quiz mark codes, table names and message keys.
 */
package com.iv.quiz.ap.hs.free.util;

import com.iv.quiz.ap.hs.free.MainActivity;

public class Setting {
	public static final String TAG = "QUIZ";

	public static final boolean ISBALANCEHOMEMENU = false;
	public static final int HOME_MENU_TOTAL_ROW = 3;
	/**
	 * Built from MainActivity's package name, giving a path without a leading slash, such as
	 * data/data/<package>/databases/.
	 */
	public static final String DB_PATH = "data/data/"
			+ MainActivity.class.getPackage().getName() + "/databases/";
	public static final String DB_NAME = "2900.jpg";
	/**
	 * Done and favourite marks use the distinct codes 1 and 2.
	 */
	public static final int QUIZ_MARK_DONE = 1;
	public static final int QUIZ_MARK_FAV = 2;

	public static final String TABLE_CATEGORY = "Packs";
	public static final String TABLE_QUIZZES = "Quizzes";
	public static final String TABLE_QUESTIONS = "Questions";
	public static final String TABLE_CHOICES = "Choices";
	public static final String TABLE_TEST = "Test";
	public static final String TABLE_TESTQUESTION = "Test_Question";

	public static final String MESSAGE_ERROR = "ERROR";
	public static final String MENUBAR_FAV = "FAV";
	public static final String MENUBAR_COMMENT = "COMMENT";

	public static final String APP_SETUP = "SETUP";
	public static final String APP_SETUP_VERSION = "1.0.0";

	public static final String PRO_ID = "com.gigant.quiz.asvab.pro";
}
