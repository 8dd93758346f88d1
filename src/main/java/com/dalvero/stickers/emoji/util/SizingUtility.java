/*
 * Picks grid column counts and item heights from the screen configuration: 4 columns when the
 * smallest screen width is at least 600dp, otherwise 3.
 */
package com.dalvero.stickers.emoji.util;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

public class SizingUtility {

	private SizingUtility() { }

	private static final int PHONE_COLUMN_NUMBER = 3;
	private static final int TAB_COLUMN_NUMBER = 4;
	private static final int TAB_SCREEN_WIDTH_IN_DP = 600;

	/**
	 * Uses the screen-layout size class (large or bigger), which is a separate test from the 600dp
	 * rule in calculateNoOfColumns.
	 */
	public static boolean isTablet(Context context) {
		return (context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK)
				>= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static int calculateNoOfColumns(Context context) {
		if (context.getResources().getConfiguration().smallestScreenWidthDp >= TAB_SCREEN_WIDTH_IN_DP) {
			return TAB_COLUMN_NUMBER;
		}
		return PHONE_COLUMN_NUMBER;
	}

	/**
	 * Sets the view's height to the parent's measured width divided by divide, dropping any
	 * remainder; e.g. 1000 px over 3 gives 333. The parent must already be measured, and divide
	 * must not be 0.
	 */
	public static void setHeightPostcard(ViewGroup viewGroup, View view, int divide) {
		int heightPostcard = viewGroup.getMeasuredWidth() / divide;
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.height = heightPostcard;
		view.setLayoutParams(params);
	}
}
