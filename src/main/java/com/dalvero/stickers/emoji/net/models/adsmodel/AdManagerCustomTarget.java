/*
 * One custom targeting entry, a key with its list of values; getValues returns an empty list when
 * none were parsed.
 */
package com.dalvero.stickers.emoji.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AdManagerCustomTarget {

    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("values")
    private List<String> values;

    public List<String> getValues() {
        return values != null ? values : new ArrayList<>();
    }

    public String getKey() {
        return key;
    }
}
