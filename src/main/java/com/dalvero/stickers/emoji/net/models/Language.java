/*
 * A Gson-mapped language entry that also tracks how often and when the user picked it. The counts
 * and times are stored through SharePreferenceUtil under the key "lang_" followed by langKey, so
 * all instances with the same langKey share one stored counter and one date.
 */
package com.dalvero.stickers.emoji.net.models;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalvero.stickers.emoji.screens.share.utils.SharePreferenceUtil;

import java.util.Calendar;

public class Language {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("langKey")
    private String langKey;
    @Expose
    @SerializedName("contentLang")
    private String contentLang;
    @Expose
    @SerializedName("interfaceLang")
    private String interfaceLang;

    /**
     * Builds the preference key by string concatenation, so a null langKey gives the key
     * "lang_null".
     */
    public int getLangClick(Context context) {
        return SharePreferenceUtil.getNrOfClicks(context, "lang_" + langKey);
    }

    public long getLangClickDate(Context context) {
        return SharePreferenceUtil.getLastClickDate(context, "lang_" + langKey);
    }

    /**
     * Reads the stored count, adds one, and writes it back. For example, a stored 3 for langKey
     * "en" becomes 4 under "lang_en". The read and the write are separate calls, so two
     * overlapping calls can both write the same new value.
     */
    public void iterLangClick(Context context) {
        int nrOfClicks = getLangClick(context) + 1;
        SharePreferenceUtil.setNrOfClicks(context, "lang_" + langKey, nrOfClicks);
    }

    /**
     * Stores the current time as epoch milliseconds taken from Calendar.
     */
    public void setLangClickDate(Context context) {
        SharePreferenceUtil.setClickDate(context, "lang_" + langKey, Calendar.getInstance().getTime().getTime());
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLangKey() {
        return langKey;
    }

    public String getContentLang() {
        return contentLang;
    }

    public String getInterfaceLang() {
        return interfaceLang;
    }
}
