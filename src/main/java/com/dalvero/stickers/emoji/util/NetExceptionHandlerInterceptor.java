package com.dalvero.stickers.emoji.util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Turns any runtime failure below it into an IOException, so Retrofit reports it through
 * onFailure instead of it crashing the OkHttp dispatcher thread.
 */
public class NetExceptionHandlerInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            return chain.proceed(chain.request());
        } catch (IOException e) {
            throw e;
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }
}
