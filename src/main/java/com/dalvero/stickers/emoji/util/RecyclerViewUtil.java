/*
 * Reads the first or last visible item position from a RecyclerView whose layout manager is a
 * LinearLayoutManager (or a subclass, since it is cast). The position argument must be "first" or
 * "last"; any other text, a null list or a missing layout manager gives -1. The layout manager
 * also returns -1 when no item qualifies, so -1 always means no position.
 */
package com.dalvero.stickers.emoji.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtil {
	
	private RecyclerViewUtil() {

	}

	public static int getVisibleItemPosition(RecyclerView list, String position) {
		int firstVisiblePosition = -1;
		if (list != null) {
			LinearLayoutManager layoutManager = (LinearLayoutManager) list.getLayoutManager();
			if (layoutManager != null) {
				if (position.equals("first")) {
					firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
				}
				if (position.equals("last")) {
					return layoutManager.findLastVisibleItemPosition();
				}
			}
		}
		return firstVisiblePosition;
	}

	/**
	 * Same as getVisibleItemPosition but counts only items that are fully on screen.
	 */
	public static int getCompletelyVisibleItemPosition(RecyclerView list, String position) {
		int firstVisiblePosition = -1;
		if (list != null) {
			LinearLayoutManager layoutManager = (LinearLayoutManager) list.getLayoutManager();
			if (layoutManager != null) {
				if (position.equals("first")) {
					firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
				}
				if (position.equals("last")) {
					return layoutManager.findLastCompletelyVisibleItemPosition();
				}
			}
		}
		return firstVisiblePosition;
	}
}
