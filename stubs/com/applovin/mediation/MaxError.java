// Stand-in for AppLovin MAX (not served here): loads answer "no fill".
package com.applovin.mediation;

public interface MaxError {
    String getMessage();

    static MaxError noFill() {
        return () -> "No fill: AppLovin MAX is not served here";
    }
}
