package com.norbeza.group.android.sdk.ads.core.dto

import android.os.Parcel
import android.os.Parcelable

import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAd

/**
 * Data Transfer Object (DTO) representing an interstitial advertisement.
 *
 * This parcelable class carries interstitial ad information.
 *
 * @property mode Display mode for the ad.
 * @property slot The ad slot configuration key.
 * @property clientId The associated client identifier.
 * @property properties Serialized string of additional ad properties.
 * @property instance Runtime reference to the [InterstitialAd] instance.
 */
data class InterstitialAdDTO(
    val mode: String, //DisplayMode
    val slot: String, //AdSlot
    val clientId: String,
    val properties: String? //Properties
    ) : Parcelable {
    /**
     * Runtime reference to the [InterstitialAd] associated with this DTO.
     */
    var instance: InterstitialAd? = null
    /**
     * Returns a bitmask describing the special object types in this Parcelable.
     *
     * @return A bitmask indicating any special object types contained in this Parcelable.
     */
    override fun describeContents(): Int {
        // Returns 0 because nothing written here is a file descriptor.
        return 0
    }
    /**
     * Flattens the object data into a [Parcel].
     *
     * @param dest The Parcel in which to write the object's data.
     * @param flags Flags additional to specify how the object should be written. May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must mirror the read order in createFromParcel, because a Parcel is read
        // back by position. The instance is not written, so an unparcelled copy has a null
        // instance until it is set again.
        dest.writeString(mode)
        dest.writeString(slot)
        dest.writeString(clientId)
        // writeString accepts null, and readString returns null for it, so a missing properties
        // value survives the round trip.
        dest.writeString(properties)
    }

    companion object {
        /**
         * Parcelable creator for [InterstitialAdDTO].
         *
         * Handles deserialization of [InterstitialAdDTO] fields.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InterstitialAdDTO> = object : Parcelable.Creator<InterstitialAdDTO> {

            /**
             * Reconstructs an [InterstitialAdDTO] from a [Parcel].
             *
             * @param parcel The Parcel containing the serialized data.
             * @return A reconstructed [InterstitialAdDTO] instance.
             */
            override fun createFromParcel(parcel: Parcel) = InterstitialAdDTO(
                mode = parcel.readString()!!,
                slot = parcel.readString()!!,
                clientId = parcel.readString()!!,
                properties = parcel.readString()
            )

            /**
             * Returns a typed array of [InterstitialAdDTO], required by the Parcelable framework.
             *
             * @param size The size of the array to create.
             * @return A typed array of [InterstitialAdDTO].
             */
            override fun newArray(size: Int): Array<InterstitialAdDTO?> {
                // Elements start as null, matching the nullable array type the interface requires.
                return arrayOfNulls(size)
            }
        }
    }
}
