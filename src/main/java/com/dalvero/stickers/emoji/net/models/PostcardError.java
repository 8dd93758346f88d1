/*
 * Gson model for one error entry returned by the server: a numeric code, the field it concerns, a
 * message and a uri, each exposed through a read-only getter.
 */
package com.dalvero.stickers.emoji.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostcardError {

    /**
     * Boxed, so a missing code stays null.
     */
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("field")
    private String field;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("uri")
    private String uri;


    public String getMessage() {
        return message;
    }

    public Integer getCode() {
        return code;
    }


    public String getField() {
        return field;
    }


    public String getUri() {
        return uri;
    }


}
