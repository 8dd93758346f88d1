// Stand-in for the myTarget SDK (not served here): loads answer "no ad".
package com.my.target.ads;

public final class Reward {
    private Reward() {
    }
}
