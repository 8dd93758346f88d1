/*
 * Static helpers that adjust dialog windows and popup menus. They size a dialog from a tablet or
 * phone dimension resource, stretch a dialog to full width with an optional full height, and force
 * a PopupMenu to show item icons through reflection. No state is kept; each method acts only on
 * the objects passed in.
 */
package com.dalvero.stickers.emoji.util.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupMenu;

import com.dalvero.stickers.emoji.services.activitylog.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class DialogUtil {

    /**
     * Private constructor keeps the class static-only.
     */
    private DialogUtil() {

    }

    /**
     * tabletSize and mobileSize are dimension resource ids, not pixel values. The chosen one is
     * converted to pixels for the width, while the height wraps the content. Nothing happens if
     * the context, dialog, window or configuration is missing.
     */
    public static void setDialogSize(Context context, Dialog dialog, int tabletSize, int mobileSize) {
        if (context != null && dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            Resources resources = context.getResources();
            Configuration configuration = resources != null ? resources.getConfiguration() : null;
            if (configuration != null) {
                // Screens at least 600dp wide on the smallest side count as tablets
                int dimenId = configuration.smallestScreenWidthDp < 600 ? mobileSize : tabletSize;
                // Example: smallestScreenWidthDp 411 resolves mobileSize and 720 resolves
                // tabletSize; the resource value is then converted to pixels for the current
                // density.
                layoutParams.width = context.getResources().getDimensionPixelSize(dimenId);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * The width always fills the parent; only the height depends on isFullScreenDialog. A null
     * dialog or window is ignored.
     */
    public static void setDialogParams(Dialog dialog, boolean isFullScreenDialog) {
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    isFullScreenDialog ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Finds PopupMenu's private mPopup field and calls setForceShowIcon(true) on the helper it
     * holds, so menu items render their icons. Only fields declared directly on the popup's
     * runtime class are searched, so nothing happens if no such field exists. Any reflection
     * failure is logged and swallowed.
     */
    public static void setMenuIconVisibility(PopupMenu popup) {
        try {
            for (Field field : popup.getClass().getDeclaredFields()) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    if (setForceIcons != null) {
                        setForceIcons.invoke(menuPopupHelper, true);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }
}
