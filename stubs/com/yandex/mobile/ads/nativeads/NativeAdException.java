// Stand-in for the Yandex Mobile Ads SDK (not served here): loads answer "no fill".
package com.yandex.mobile.ads.nativeads;

public class NativeAdException extends Exception {
}
