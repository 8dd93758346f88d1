/*
 * Process-wide static state for interstitial ads: a click counter that only grows until resetCount
 * is called, and a first-display flag that starts true.
 */
package com.dalvero.stickers.emoji.services.ads.utils;

public class InterstitialAdUtil {

    /**
     * Static, so every caller sees the same values for the life of the process.
     */
    private static Integer countClicks = 0;
    private static Boolean interstitialDisplayedFirstTime = true;

    private InterstitialAdUtil() {
    }

    public static void iterateCountClicks() {
        countClicks++;
    }

    public static int getCountClicks() {
        return countClicks;
    }

    public static boolean isDisplayedFirstTime() {
        return interstitialDisplayedFirstTime;
    }

    public static void setDisplayedFirstTime(boolean val) {
        interstitialDisplayedFirstTime = val;
    }

    public static void resetCount() {
        countClicks = 0;
    }
}
