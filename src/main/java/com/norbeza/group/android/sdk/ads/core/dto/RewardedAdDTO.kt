package com.norbeza.group.android.sdk.ads.core.dto

import android.os.Parcel
import android.os.Parcelable

import com.norbeza.group.android.sdk.ads.core.interfaces.CommonRewardedAdInterface

/**
 * Data Transfer Object (DTO) representing a rewarded advertisement.
 *
 * This parcelable class carries rewarded ad details.
 *
 * @property mode Display mode for the ad.
 * @property slot The ad slot configuration key.
 * @property clientId The associated client identifier.
 * @property properties Serialized string of additional ad properties.
 * @property instance Runtime reference to the [CommonRewardedAdInterface] instance.
 */
data class RewardedAdDTO(
    val mode: String, //DisplayMode
    val slot: String, //AdSlot
    val clientId: String,
    val properties: String? //Properties
    ) : Parcelable {

    /**
     * This is kept out of the constructor, so equals, hashCode, copy and the Parcel all ignore it.
     * A copy read back from a Parcel has a null instance.
     */
    var instance: CommonRewardedAdInterface? = null

    /**
     * Returns a bitmask describing the special object types in this Parcelable.
     *
     * @return A bitmask indicating any special object types contained in this Parcelable.
     */
    override fun describeContents(): Int {
        // Returns 0 because the written data holds no file descriptors.
        return 0
    }
    /**
     * Flattens the object data into a [Parcel].
     *
     * @param dest The Parcel in which to write the object's data.
     * @param flags Flags additional to specify how the object should be written. May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Parcel is read back by position, so this order must match createFromParcel exactly.
        dest.writeString(mode)
        dest.writeString(slot)
        dest.writeString(clientId)
        // A null properties value is written as null and read back as null.
        dest.writeString(properties)
    }
    companion object {
        /**
         * Parcelable creator for [RewardedAdDTO].
         *
         * Handles deserialization of [RewardedAdDTO] fields.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RewardedAdDTO> = object : Parcelable.Creator<RewardedAdDTO> {

            /**
             * Reconstructs a [RewardedAdDTO] from a [Parcel].
             *
             * @param parcel The Parcel containing the serialized data.
             * @return A reconstructed [RewardedAdDTO] instance.
             */
            override fun createFromParcel(parcel: Parcel) = RewardedAdDTO(
                mode = parcel.readString()!!,
                slot = parcel.readString()!!,
                clientId = parcel.readString()!!,
                properties = parcel.readString()
            )

            /**
             * Returns a typed array of [RewardedAdDTO], required by the Parcelable framework.
             *
             * @param size The size of the array to create.
             * @return A typed array of [RewardedAdDTO].
             */
            override fun newArray(size: Int): Array<RewardedAdDTO?> {
                // Array slots start as null, matching the nullable element type.
                return arrayOfNulls(size)
            }
        }
    }
}
