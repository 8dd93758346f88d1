/*
 * A generic envelope for API replies, in which Gson fills the data payload and the errors list and
 * each subclass fixes the payload type.
 */
package com.dalvero.stickers.emoji.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalvero.stickers.emoji.net.models.PostcardError;

import java.util.List;

public abstract class BaseResponse<T> {

    @SerializedName("data")
    @Expose
    private T data;
    @SerializedName("errors")
    @Expose
    private List<PostcardError> errors;

    protected BaseResponse(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public List<PostcardError> getErrors() {
        return errors;
    }

    /**
     * Failure depends only on errors, so a null or empty list means success whatever data holds.
     */
    public boolean isFailed() {
        return errors != null && !errors.isEmpty();
    }
}
