/*
 * Static helpers for the UI layer: null-guarded visibility changes, long toasts drawn with a
 * custom inflated layout, opening the app's Play Store listing, restarting the activity, and
 * reaching the host activity from a view that is a fragment. showToast builds its view through
 * getToastLayout. restartApp calls resetAllFragments before it recreates the activity.
 * getMainActivity goes through getActivity. Store-launch failures are reported to the user and to
 * crash logging instead of being thrown.
 */
package com.dalvero.stickers.emoji.util.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseFragment;
import com.dalvero.stickers.emoji.common.ui.BaseView;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.stickers.StickersFragment;
import com.dalvero.stickers.emoji.services.firebase.utils.CrashlyticsUtils;
import com.dalvero.stickers.emoji.util.StringUtil;

public class UIUtil {
    /**
     * Private so the class is used only through its static methods.
     */
    private UIUtil() {
    }

    /**
     * A null view is ignored; visibility is passed straight to the view, so it should be
     * View.VISIBLE, INVISIBLE or GONE.
     */
    public static void setVisibility(View view, int visibility) {
        if (view != null)
            view.setVisibility(visibility);
    }

    public static void showToast(Activity activity, String text) {
        // Does nothing for a null activity or for text that StringUtil.isEmpty rejects. Otherwise
        // it shows a long toast using the custom layout, without an icon.
        if (activity != null && !StringUtil.isEmpty(text)) {
            Toast toast = Toast.makeText(activity, text, Toast.LENGTH_LONG);
            toast.setView(getToastLayout(text, null, activity));
            toast.show();
        }
    }

    public static View getToastLayout(String text, Integer icon, Activity activity) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // The activity must be non-null here, since its inflater and view lookup are used without
        // a check.
        View layout = inflater.inflate(R.layout.stickers_toast_view, (ViewGroup) activity.findViewById(R.id.stickers_toast_view));

        ImageView toastImage = layout.findViewById(R.id.stickers_toast_view_icon);
        TextView toastText = layout.findViewById(R.id.stickers_toast_view_title);
        toastText.setText(text);

        // A null icon hides the image with GONE so it takes no space; otherwise the drawable
        // resource id is shown.
        if (icon != null) {
            toastImage.setImageResource(icon);
            toastImage.setVisibility(View.VISIBLE);
        } else {
            toastImage.setVisibility(View.GONE);
        }

        return layout;
    }

    public static void goToPlayStore(Activity activity, CharSequence error) {
        // A null activity does nothing. If no app handles the view intent or the start is refused,
        // the error text is shown as a short toast and the exception is logged.
        try {
            if (activity != null) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalvero.stickers.emoji"));
                activity.startActivity(i);
            }
        } catch (ActivityNotFoundException | SecurityException e) {
            if (activity != null) {
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                CrashlyticsUtils.logException(e);
            }
        }
    }

    public static void restartApp(Activity activity) {
        // Runs before recreate so both fragment classes' destroy calls happen before the activity
        // is rebuilt; the activity must be non-null.
        resetAllFragments();
        activity.recreate();
    }

    public static void resetAllFragments() {
        AnimationsFragment.destroyFragment();
        StickersFragment.destroyFragment();
    }

    public static Activity getActivity(BaseView view) {
        if (view != null) {
            // The view must be a BaseFragment or the cast throws ClassCastException; a null view
            // gives null.
            return ((BaseFragment) view).getActivity();
        }

        return null;
    }

    public static FragmentActivity getFragmentActivity(BaseView view) {
        if (view != null) {
            // Same cast and null rule as getActivity, returning the FragmentActivity type.
            return ((BaseFragment) view).getActivity();
        }

        return null;
    }

    public static MainActivity getMainActivity(BaseView view) {
        // Throws ClassCastException if the fragment's host is not a MainActivity; a null view
        // gives null.
        return (MainActivity) getActivity(view);
    }
}
