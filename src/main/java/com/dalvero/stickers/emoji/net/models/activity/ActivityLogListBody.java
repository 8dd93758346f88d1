/*
 * Wraps a list of stored ActivityLog records under the JSON key logList, so they can be sent
 * together as one request body.
 */
package com.dalvero.stickers.emoji.net.models.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalvero.stickers.emoji.persistence.models.ActivityLog;

import java.util.List;

public class ActivityLogListBody {

    @Expose
    @SerializedName("logList")
    private List<ActivityLog> logList;

    public ActivityLogListBody(List<ActivityLog> logList) {
        this.logList = logList;
    }
}
