/*
 * Holds one view reference between attach and detach; after detach, view is null.
 */
package com.dalvero.stickers.emoji.common.ui;

public abstract class BaseDialogPresenter<V> {
    protected V view;

    public void attach(V view) {
        this.view = view;
    }

    public void detach() {
        view = null;
    }
}
