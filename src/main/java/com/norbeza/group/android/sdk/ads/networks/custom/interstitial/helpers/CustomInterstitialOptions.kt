/*
 * Holds the display settings for a custom interstitial and lets them travel in a Bundle or Intent
 * through Android's Parcelable mechanism. writeToParcel writes the six fields in constructor
 * order, and CREATOR.createFromParcel reads them back in that same order, so both must be changed
 * together whenever a field is added, removed or moved.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.interstitial.helpers

import android.os.Parcel
import android.os.Parcelable

data class CustomInterstitialOptions(
    val headerTitle: String,
    var enableDisableAdsInCustomAd: Boolean,
    val disableAdBtnTitle: String? = null,
    val btnTextColor: String? = null,
    val btnColor: String? = null,
    val appLanguage: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerTitle)
        // The Boolean is stored as 1 for true and 0 for false; the reader treats any nonzero int
        // as true.
        parcel.writeInt(if (enableDisableAdsInCustomAd) 1 else 0)
        parcel.writeString(disableAdBtnTitle)
        parcel.writeString(btnTextColor)
        parcel.writeString(btnColor)
        parcel.writeString(appLanguage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomInterstitialOptions> {
            override fun createFromParcel(parcel: Parcel): CustomInterstitialOptions {
                // headerTitle and appLanguage are asserted non-null on read, which holds for
                // parcels written by writeToParcel above because both are non-null Strings.
                return CustomInterstitialOptions(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CustomInterstitialOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
