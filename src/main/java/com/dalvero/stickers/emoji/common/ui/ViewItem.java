/*
 * Pairs a list row's ViewType with its data of any type; both are set once in the constructor.
 */
package com.dalvero.stickers.emoji.common.ui;

public class ViewItem<T> {
    private ViewType viewType;
    private T data;

    public ViewItem(ViewType viewType, T data) {
        this.viewType = viewType;
        this.data = data;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public T getData() {
        return data;
    }
}
