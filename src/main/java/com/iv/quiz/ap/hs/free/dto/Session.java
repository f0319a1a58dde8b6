package com.iv.quiz.ap.hs.free.dto;

import java.util.List;

/**
 * State shared between the screens of one quiz: the pack, the question count asked for, the
 * questions drawn and the id of the test they are recorded under.
 */
public class Session {

	/**
	 * These fields are static, so each new quiz or retake overwrites what the last one left.
	 */
	public static String CategoryID;

	public static int NumberOfQuestion;

	public static List<Question> questions;

	public static int CurrentQuizID;
}
