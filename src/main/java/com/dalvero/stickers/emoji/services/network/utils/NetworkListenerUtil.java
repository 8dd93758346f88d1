/*
 * Lets one callback at a time react to values pushed onto a shared static PublishSubject,
 * delivering them on the Android main thread. Each onNetworkDisappears call disposes the
 * subscription made by the previous call, subscribes a new observer, keeps it in the static field
 * and adds it to the composite. The Boolean carried by an emission is ignored, so any value pushed
 * through getNetworkSubject triggers the current listener.
 */
package com.dalvero.stickers.emoji.services.network.utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

public final class NetworkListenerUtil {
    /**
     * PublishSubject does not replay, so values pushed before a listener subscribes are lost to
     * it.
     */
    private static final PublishSubject<Boolean> subject = PublishSubject.create();
    /**
     * Subscription from the latest onNetworkDisappears call; null until the first call.
     */
    private static Disposable disposable;
    private static final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private NetworkListenerUtil() {
    }

    public interface NetworkInterruptListener {
        void next();
    }

    public static void onNetworkDisappears(NetworkInterruptListener listener) {
        // Disposing first keeps earlier listeners from firing alongside the new one.
        NetworkListenerUtil.deleteNetworkDisposable(NetworkListenerUtil.getNetworkDisposable());
        NetworkListenerUtil.setNetworkDisposable(
                NetworkListenerUtil
                        .getNetworkSubject()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean aBoolean) {
                                // A null listener still gets a subscription, which then does
                                // nothing.
                                if (listener != null) {
                                    listener.next();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        })
        );
        // Tracked in the composite so the subscription can later be removed and disposed.
        addNetworkDisposable(getNetworkDisposable());
    }

    public static PublishSubject<Boolean> getNetworkSubject() {
        return subject;
    }

    /**
     * CompositeDisposable.remove also disposes what it removes; null is ignored.
     */
    public static void deleteNetworkDisposable(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.remove(disposable);
        }
    }

    public static Disposable getNetworkDisposable() {
        return disposable;
    }

    private static void setNetworkDisposable(Disposable val) {
        disposable = val;
    }

    private static void addNetworkDisposable(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }
}
