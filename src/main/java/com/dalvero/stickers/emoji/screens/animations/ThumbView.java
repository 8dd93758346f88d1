/*
 * Groups the three views of a thumbnail cell so an image loader can switch them between the
 * loading, loaded and failed states.
 */
package com.dalvero.stickers.emoji.screens.animations;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class ThumbView {
    private final ProgressBar progressBar;
    private final ImageView errorView;
    private final ImageView imgView;

    public ImageView getImgView() {
        return imgView;
    }

    public ThumbView(ProgressBar progressBar,
                     ImageView errorView,
                     ImageView imgView) {
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.imgView = imgView;
    }

    public void showNotFound() {
        // Acts only when all three views are present: it hides the spinner, shows the error icon
        // and leaves the image view's visibility unchanged.
        if (progressBar != null
                && errorView != null
                && imgView != null) {
            progressBar.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    public void showImage() {
        // Each view is checked on its own, so any that are null are skipped and the rest still
        // update.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (imgView != null) {
            imgView.setVisibility(View.VISIBLE);
        }
    }
}
