package com.norbeza.group.android.sdk.ads.core.dto

import android.os.Parcel
import android.os.Parcelable

import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAd

/**
 * Data Transfer Object (DTO) representing a banner advertisement.
 *
 * @property mode Display mode for the ad.
 * @property slot The ad slot configuration key.
 * @property clientId The associated client identifier.
 * @property properties Serialized string of additional ad properties.
 * @property safeAdHeight Optional height used for containers between 51 and 90.
 * @property instance Runtime reference to the [BannerAd] instance.
 */
data class BannerAdDTO(
    val mode: String, //DisplayMode
    val slot: String, //AdSlot
    val clientId: String,
    val properties: String? = null, //Properties
    var safeAdHeight: Int? = null,
) : Parcelable {

    var instance: BannerAd? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mode)
        dest.writeString(slot)
        dest.writeString(clientId)
        dest.writeString(properties)
        // A presence flag, then the height when there is one.
        val height = safeAdHeight
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(height)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerAdDTO> = object : Parcelable.Creator<BannerAdDTO> {

            override fun createFromParcel(parcel: Parcel) = BannerAdDTO(
                mode = parcel.readString()!!,
                slot = parcel.readString()!!,
                clientId = parcel.readString()!!,
                properties = parcel.readString(),
                safeAdHeight = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<BannerAdDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
