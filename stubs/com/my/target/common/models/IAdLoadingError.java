// Stand-in for the myTarget SDK (not served here): loads answer "no ad".
package com.my.target.common.models;

public interface IAdLoadingError {
    String getMessage();

    static IAdLoadingError noAd() {
        return () -> "No ad: myTarget is not served here";
    }
}
