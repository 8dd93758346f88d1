/*
 * Application entry point: on process start it sets up Firebase, builds the Dagger graph and
 * injects itself, then starts MyTracker and Yandex Metrica; it also hands out the dispatching
 * injector to anything that asks the application for one.
 */
package com.dalvero.stickers.emoji;

import android.app.Application;

import com.dalvero.stickers.emoji.common.di.DaggerAppComponent;
import com.dalvero.stickers.emoji.services.ads.myTracker.MyTracker;
import com.dalvero.stickers.emoji.util.YandexMetricaUtil;
import com.google.firebase.FirebaseApp;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public class PostcardApp extends Application implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    MyTracker myTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // Firestore (FirebaseModule) needs the default FirebaseApp.
        FirebaseApp.initializeApp(this);
        DaggerAppComponent.builder().application(this).build().inject(this);
        // Must run after inject(this), since myTracker stays null until the component fills it.
        myTracker.init(this);
        YandexMetricaUtil.initYandexMetrica(this, this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
}
