// Stand-in for AppLovin MAX (not served here): loads answer "no fill".
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
