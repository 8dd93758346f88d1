/*
 * Like the dialog presenter, but view must implement BaseView; null after detach.
 */
package com.dalvero.stickers.emoji.common.ui;

public abstract class BasePresenter<V extends BaseView> {
    protected V view;

    public void attach(V view) {
        this.view = view;
    }

    public void detach() {
        view = null;
    }
}
