/*
 * Rewarded ad contract: load takes a key, index, optional RewardedAdDTO and a RewardedAdListener,
 * plus a no-argument show.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO

interface CommonRewardedAdInterface {
    fun load(key: String, loadIndex: Int, ad: RewardedAdDTO?, callBack: RewardedAdListener)
    fun show()

}
