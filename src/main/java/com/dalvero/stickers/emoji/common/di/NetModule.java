/*
 * Provides application-lifetime networking objects: a lenient Gson, an OkHttp client with a disk
 * cache and interceptors, the request interceptor, and a ConfigRequest assembled from config
 * repositories and services. The Cache and Interceptor providers feed provideOkhttpClient, so
 * under ApplicationScope the client uses the same single instances the graph hands out elsewhere.
 */
package com.dalvero.stickers.emoji.common.di;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalvero.stickers.emoji.common.di.scope.ApplicationScope;
import com.dalvero.stickers.emoji.net.api.repository.configs.ApiConfigsRepository;
import com.dalvero.stickers.emoji.net.api.repository.configs.FireStoreConfigsRepository;
import com.dalvero.stickers.emoji.net.interceptor.RequestInterceptor;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.util.NetExceptionHandlerInterceptor;
import com.dalvero.stickers.emoji.util.network.NetworkConnectionInterceptor;
import com.dalvero.stickers.emoji.util.requests.ConfigRequest;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@Module
public class NetModule {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; OkHttp evicts cached responses once the directory grows
     * past this.
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024; // 10MB
    private static final int FIRST_POSITION = 1;
    /**
     * The value is in seconds and is used for connect, read, write and whole-call timeouts.
     * callTimeout spans the entire call, retries included, so a call stops at 60 s overall.
     */
    private static final int REQUEST_TIMEOUT = 60;

    @Provides
    @ApplicationScope
    Gson provideGson() {
        return new GsonBuilder()
                .setLenient()
                .create();
    }

    @Provides
    @ApplicationScope
    OkHttpClient provideOkhttpClient(Cache cache, Context context, Interceptor requestInterceptor) {

        return new OkHttpClient.Builder()
                .addInterceptor(new NetworkConnectionInterceptor(context))
                .addInterceptor(requestInterceptor)
                .readTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .callTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .cache(cache)
                .addNetworkInterceptor(new NetExceptionHandlerInterceptor())
                .build();
    }

    @Provides
    @ApplicationScope
    Cache provideHttpCache(Context context) {
        return new Cache(context.getCacheDir(), CACHE_SIZE);
    }

    @Provides
    @ApplicationScope
    Interceptor providesRequestInterceptor() {
        return new RequestInterceptor();
    }

    @Provides
    @ApplicationScope
    ConfigRequest adRequest(ApiConfigsRepository apiConfigsRepository,
                                FireStoreConfigsRepository fireStoreConfigsRepository,
                                NetworkService networkService,
                                RemoteConfigService frcService) {
        return new ConfigRequest(apiConfigsRepository, fireStoreConfigsRepository, networkService, frcService);
    }
}
