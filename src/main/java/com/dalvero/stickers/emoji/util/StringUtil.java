/*
 * Static helpers for null-safe string checks, setting view text, resolving a resource id by field
 * name through reflection, small string edits and copying text to the clipboard.
 */
package com.dalvero.stickers.emoji.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvero.stickers.emoji.services.activitylog.LogUtil;

import java.lang.reflect.Field;

public class StringUtil {

    private StringUtil() {
        //hide default constructor
    }

    public static boolean isNotNullOrEmpty(String string) {
        return string != null && !string.isEmpty();
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static void setText(String text, TextView textView) {
        if (textView != null && text != null) {
            textView.setText(text);
        }
    }

    /**
     * For an EditText the text is set as its hint; a null view or text does nothing.
     */
    public static void setText(String text, EditText textView) {
        if (textView != null && text != null) {
            textView.setHint(text);
        }
    }

    /**
     * Reads the static int field with the given name, for example from R.string; getInt ignores
     * its object argument for static fields. A missing field is logged and gives -1.
     */
    public static int getResId(String name, Class<?> aClass) {
        try {
            Field idField = aClass.getDeclaredField(name);
            return idField.getInt(idField);
        } catch (Exception e) {
            LogUtil.logException(e);
            return -1;
        }
    }

    public static String replaceSlash(String base, String to) {
        return base.replace("/", to);
    }

    public static String translateStringFormat(String intString, String format) {
        // Example: "Hi %s" with "you" gives "Hi you"; text without %s comes back unchanged.
        return intString.contains("%s") ? String.format(intString, format) : intString;
    }

    public static String getStrWithSpace(String intString) {
        // Null or empty input is returned as given, with no trailing space.
        return isNotNullOrEmpty(intString) ? intString + " " : intString;
    }

    public static void copyTextToClipboard(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", text);
        clipboard.setPrimaryClip(clip);
    }

}
