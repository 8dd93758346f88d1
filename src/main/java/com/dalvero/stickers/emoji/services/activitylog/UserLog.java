/*
 * Kinds of postcard user actions, each with a fixed subject name. Each constant also carries
 * mutable fields: a causer type and a JSON properties object with the postcard ids.
 * initPostcardLogs fills them and returns the constant so the result can go straight to
 * ActivityLogService.logUserActions. Constants are shared instances, so each call overwrites what
 * any earlier caller set.
 */
package com.dalvero.stickers.emoji.services.activitylog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public enum UserLog {
    VIEW_POSTCARD("viewPostcard"),
    OPEN_POSTCARD("openPostcard"),
    SHARE_POSTCARD("sharePostcard");

    private final String subjectId;
    private JSONObject properties;
    private String causerType;

    UserLog(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubject() {
        return subjectId;
    }

    /**
     * Must be called before getProperties or getCauserType are used; until then both are null.
     */
    public UserLog initPostcardLogs(String causerType, List<Integer> itemIds) {
        this.causerType = causerType;
        //Set value to json object for list
        setPostcardIdsProperty(itemIds);
        return this;
    }

    /**
     * If put fails, the error is only printed and properties still becomes the new object without
     * the postcardIds entry.
     */
    public void setPostcardIdsProperty(List<Integer> itemIds) {
        final var propertiesJSON = new JSONObject();
        try {
            propertiesJSON.put("postcardIds", new JSONArray(itemIds));
        } catch (JSONException e) {
            LogUtil.logException(e);
        }
        properties = propertiesJSON;
    }

    public JSONObject getProperties() {
        return properties;
    }

    public String getCauserType() {
        return causerType;
    }

}
