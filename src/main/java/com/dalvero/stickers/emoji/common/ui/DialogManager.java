/*
 * Shows dialog fragments through a fragment transaction, avoiding duplicates: openPopup does
 * nothing when a fragment with the tag exists or the screen is already added.
 */
package com.dalvero.stickers.emoji.common.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.support.DaggerDialogFragment;

public class DialogManager {
    public void openPopup(FragmentManager fm, DaggerDialogFragment screen, String tag) {
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null && !screen.isAdded()) {
            show(fm, tag, screen);
        }
    }

    /**
     * The commit allows state loss so it can run after the state is saved.
     * executePendingTransactions applies it at once, so a second openPopup sees the tag; failures
     * go to Crashlytics.
     */
    public void show(FragmentManager fm, String tag, Fragment fragment) {
        try {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(fragment);
            ft.add(fragment, tag);
            ft.commitAllowingStateLoss();
            fm.executePendingTransactions();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
