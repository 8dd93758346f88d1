/*
 * Request body, serialised as JSON, describing one activity log entry. It holds a log name, a
 * description, the subject and the causer each with an id and a type, and a properties string.
 */
package com.dalvero.stickers.emoji.net.models.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityBody {

    @Expose
    @SerializedName("logName")
    private String logName;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("subjectId")
    private String subjectId;
    @Expose
    @SerializedName("subjectType")
    private String subjectType;
    @Expose
    @SerializedName("causerId")
    private String causerId;
    @Expose
    @SerializedName("causerType")
    private String causerType;
    @Expose
    @SerializedName("properties")
    private String properties;

    public ActivityBody(String logName, String description, String subjectId, String subjectType, String causerId, String causerType, String properties) {
        this.logName = logName;
        this.description = description;
        this.subjectId = subjectId;
        this.subjectType = subjectType;
        this.causerId = causerId;
        this.causerType = causerType;
        this.properties = properties;
    }

    /**
     * Sets causerId and properties to empty strings rather than null, so Gson still writes both
     * keys.
     */
    public ActivityBody(String logName, String description, String subjectId, String subjectType, String causerType) {
        this.logName = logName;
        this.description = description;
        this.subjectId = subjectId;
        this.subjectType = subjectType;
        this.causerId = "";
        this.causerType = causerType;
        this.properties = "";
    }
}
