/*
 * Root of the parsed config response, holding ads, key-value configs, languages and translations.
 * Collection getters return empty containers when a field is missing.
 */
package com.dalvero.stickers.emoji.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalvero.stickers.emoji.net.models.Language;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigData {

    @Expose
    @SerializedName("ads")
    private AdsDTO ads;
    @Expose
    @SerializedName("configs")
    private Map<String, String> configs;
    @Expose
    @SerializedName("languages")
    private List<Language> languages;
    @Expose
    @SerializedName("translates")
    private Map<String, String> translates;


    public Map<String, String> getTranslates() {
        return translates != null ? translates : new HashMap<>();
    }

    public void setTranslates(Map<String, String> translates) {
        this.translates = translates;
    }

    /**
     * Unlike the other getters, this one can return null when the response has no "ads" field.
     */
    public AdsDTO getAds() {
        return ads;
    }


    public Map<String, String> getConfigs() {
        return configs != null ? configs : new HashMap<>();
    }

    public List<Language> getLanguages() {
        return languages != null ? languages : new ArrayList<>();
    }

}
