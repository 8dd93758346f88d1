package com.dalvero.stickers.emoji.util.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.util.KeyboardUtils;
import com.dalvero.stickers.emoji.util.TranslatesUtil;

public class UIUtils {
    private UIUtils() {
    }

    /**
     * Drops the focus of the focused view (e.g. a search field) and hides the keyboard.
     */
    public static void clearFocus(Activity activity) {
        if (activity == null) return;
        View focused = activity.getCurrentFocus();
        if (focused != null) focused.clearFocus();
        KeyboardUtils.hideKeyboard(activity);
    }

    public static void runLayoutAnimation(RecyclerView recyclerView, Context context) {
        if (recyclerView == null || context == null) return;
        recyclerView.setLayoutAnimation(new LayoutAnimationController(
                AnimationUtils.loadAnimation(context, android.R.anim.fade_in), 0.1f));
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * errorKey is a translation key; its text is what UIUtil shows if the store can't be opened.
     */
    public static void goToPlayStore(Activity activity, String errorKey) {
        UIUtil.goToPlayStore(activity, activity == null ? errorKey : TranslatesUtil.translate(errorKey, activity));
    }
}
