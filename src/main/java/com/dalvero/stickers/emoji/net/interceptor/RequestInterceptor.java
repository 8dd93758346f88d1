/*
 * An OkHttp interceptor that adds a fixed set of headers to every outgoing request before passing
 * it on down the chain. The headers are content type, token, language, app type, app version and
 * app name. All of them are constants except the language, which TranslatesUtil.getAppLang() reads
 * again for each request, so a language change applies to the next call.
 */
package com.dalvero.stickers.emoji.net.interceptor;

import com.dalvero.stickers.emoji.util.TranslatesUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    private static final String CONTENT_TYPE = "Content-Type";
    private static final String APPLICATION_JSON = "application/json";
    private static final String TOKEN = "Token";
    private static final String LANGUAGE = "Lang";
    private static final String APP_TYPE = "AppType";
    private static final String APP_VERSION = "AppVersion";
    private static final String APP_NAME = "AppName";
    private static final String API_TOKEN = "YOUR_API_TOKEN";
    private static final String ANDROID = "android";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // addHeader appends rather than replaces, so if the request already carries a header with
        // one of these names, both values are sent.
        return chain.proceed(
                chain.request().newBuilder()
                        .addHeader(CONTENT_TYPE, APPLICATION_JSON)
                        .addHeader(TOKEN, API_TOKEN)
                        .addHeader(LANGUAGE, TranslatesUtil.getAppLang())
                        .addHeader(APP_TYPE, ANDROID)
                        .addHeader(APP_VERSION, "1.1.3")
                        .addHeader(APP_NAME, "com.dalvero.stickers.emoji")
                        .build()
        );
    }
}
