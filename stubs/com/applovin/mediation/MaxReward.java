// Stand-in for AppLovin MAX (not served here): loads answer "no fill".
package com.applovin.mediation;

public interface MaxReward {
}
