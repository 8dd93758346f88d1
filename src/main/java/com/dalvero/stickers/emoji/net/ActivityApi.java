/*
 * Declares a Retrofit service with two POST endpoints, resolved against the client's base URL:
 * "log" takes one activity body and "logs" takes a list body, and both return the raw response.
 */
package com.dalvero.stickers.emoji.net;

import com.dalvero.stickers.emoji.net.models.activity.ActivityBody;
import com.dalvero.stickers.emoji.net.models.activity.ActivityLogListBody;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ActivityApi {

    @POST("log")
    Call<ResponseBody> logAction(@Body ActivityBody body);

    @POST("logs")
    Call<ResponseBody> logListOfActions(@Body ActivityLogListBody body);
}
