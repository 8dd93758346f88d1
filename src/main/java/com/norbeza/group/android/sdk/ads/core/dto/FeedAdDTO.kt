package com.norbeza.group.android.sdk.ads.core.dto

import android.os.Parcel
import android.os.Parcelable

import com.norbeza.group.android.sdk.ads.core.interfaces.FeedAd

/**
 * Data Transfer Object (DTO) representing a feed advertisement.
 *
 * This parcelable class carries feed ad data.
 *
 * @property mode Display mode for the ad.
 * @property slot The ad slot configuration key.
 * @property clientId The associated client identifier.
 * @property properties Serialized string of additional ad properties.
 * @property adHeight Optional fixed height for the feed ad.
 * @property instance Runtime reference to the [FeedAd] instance.
 */
data class FeedAdDTO(
    val mode: String, //DisplayMode
    val slot: String, //AdSlot
    val clientId: String,
    val properties: String? = null, //Properties
    private val adHeight: Int? = null,
) : Parcelable {
    /**
     * Runtime reference to the [FeedAd] associated with this DTO.
     */
    var instance: FeedAd? = null
    /**
     * Returns a bitmask describing the special object types in this Parcelable.
     *
     * @return A bitmask indicating any special object types contained in this Parcelable.
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags are reported.
        return 0
    }
    /**
     * Flattens the object data into a [Parcel].
     *
     * The height is written as a presence flag, followed by the value when present.
     *
     * @param dest The Parcel in which to write the object's data.
     * @param flags Flags additional to specify how the object should be written. May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Parcel is read back by position, so createFromParcel must read these in exactly this
        // order, or every later field shifts. The instance is never written, so a copy read back
        // has a null instance.
        dest.writeString(mode)
        dest.writeString(slot)
        dest.writeString(clientId)
        dest.writeString(properties)
        // The flag comes first so the reader knows whether a value follows. A height of 250 is
        // written as the ints 1, 250. A null height is written as the single int 0.
        if (adHeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(adHeight)
        }
    }

    companion object {
        /**
         * Parcelable creator for [FeedAdDTO].
         *
         * Handles deserialization of [FeedAdDTO] fields.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FeedAdDTO> = object : Parcelable.Creator<FeedAdDTO> {

            /**
             * Reconstructs a [FeedAdDTO] from a [Parcel].
             *
             * @param parcel The Parcel containing the serialized data.
             * @return A reconstructed [FeedAdDTO] instance.
             */
            override fun createFromParcel(parcel: Parcel) = FeedAdDTO(
                mode = parcel.readString()!!,
                slot = parcel.readString()!!,
                clientId = parcel.readString()!!,
                properties = parcel.readString(),
                adHeight = if (parcel.readInt()==0) null else parcel.readInt()
            )

            /**
             * Returns a typed array of [FeedAdDTO], required by the Parcelable framework.
             *
             * @param size The size of the array to create.
             * @return A typed array of [FeedAdDTO].
             */
            override fun newArray(size: Int): Array<FeedAdDTO?> {
                // Slots start as null, which is why the element type is nullable.
                return arrayOfNulls(size)
            }

        }
    }
}
