/*
 * Holds only OnLoadMoreListener, a callback with no arguments; the outer class has no members.
 */
package com.dalvero.stickers.emoji.util;

public class EndlessScrollListener {
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
