package com.iv.quiz.ap.hs.free.util;

import android.content.Context;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {

	/**
	 * The form StartTime and EndTime are stored in.
	 */
	private static final String SIMPLE_DATE = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Two-digit year, as in the example at shortSimpleDate.
	 */
	private static final String SHORT_DATE = "MM/dd/yy HH:mm";

	public static void showMsg(String msg, Context context) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Locale.US keeps the digits and separators the same on any device, so shortSimpleDate can
	 * read the text back.
	 */
	public static String formatToSimpleDate(Date date) {
		return new SimpleDateFormat(SIMPLE_DATE, Locale.US).format(date);
	}

	/**
	 * Shortens a stored date, "2026-12-12 06:19:14" giving "12/12/26 06:19"; text in another
	 * form is returned as it is.
	 */
	public static String shortSimpleDate(String date) {
		try {
			// A new formatter is made on each call, because SimpleDateFormat keeps state between
			// calls.
			return new SimpleDateFormat(SHORT_DATE, Locale.US).format(new SimpleDateFormat(SIMPLE_DATE, Locale.US).parse(date));
		} catch (ParseException e) {
			return date;
		}
	}
}
