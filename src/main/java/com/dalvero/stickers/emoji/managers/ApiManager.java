package com.dalvero.stickers.emoji.managers;

import android.os.Handler;
import android.os.Looper;

import com.dalvero.stickers.emoji.net.ActivityApi;
import com.dalvero.stickers.emoji.net.api.PostcardApi;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.firebase.utils.ConfigKeys;
import com.dalvero.stickers.emoji.util.StringUtil;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit services of the backend. Their base URLs are the Remote Config values
 * postcardEndpoint and activityEndpoint, read again by setApiEndpoints once Remote Config is
 * fetched. Callbacks are delivered on the main thread, where the screens handle them.
 */
public class ApiManager {
    /** Used while Remote Config holds no endpoint yet (before its defaults are set). */
    private static final String DEFAULT_ENDPOINT = "https://api.cardservice.example/v0/";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client;
    private final RemoteConfigService frcService;
    private volatile PostcardApi postcardApi;
    private volatile ActivityApi activityApi;

    public ApiManager(OkHttpClient client, RemoteConfigService frcService) {
        this.client = client;
        this.frcService = frcService;
        setApiEndpoints();
    }

    public void setApiEndpoints() {
        postcardApi = build(ConfigKeys.POSTCARD_ENDPOINT).create(PostcardApi.class);
        activityApi = build(ConfigKeys.ACTIVITY_ENDPOINT).create(ActivityApi.class);
    }

    public PostcardApi getPostcardApi() {
        return postcardApi;
    }

    public ActivityApi getActivityApi() {
        return activityApi;
    }

    private Retrofit build(String endpointKey) {
        String endpoint = frcService.getStringValue(endpointKey);
        return new Retrofit.Builder()
                .baseUrl(StringUtil.isNotNullOrEmpty(endpoint) ? endpoint : DEFAULT_ENDPOINT)
                .client(client)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
