package com.norbeza.group.android.sdk.ads.core.dto

import android.os.Parcel
import android.os.Parcelable

import com.norbeza.group.android.sdk.ads.core.interfaces.TeaserAd

/**
 * Data Transfer Object (DTO) representing a teaser advertisement.
 *
 * This parcelable class carries teaser ad information.
 *
 * @property mode Display mode for the ad.
 * @property slot The ad slot configuration key.
 * @property clientId The associated client identifier.
 * @property properties Serialized string of additional ad properties.
 * @property adHeight Optional fixed height for the teaser ad.
 * @property instance Runtime reference to the [TeaserAd] instance.
 */
data class TeaserAdDTO(
    val mode: String, //DisplayMode
    val slot: String, //AdSlot
    val clientId: String,
    val properties: String? = null, //Properties
    private val adHeight: Int? = null,
    )  : Parcelable {

    /**
     * Declared outside the constructor, this is excluded from equals, hashCode and copy, and it is
     * never parcelled. An unparcelled copy starts with null.
     */
    var instance: TeaserAd? = null

    /**
     * Returns a bitmask describing the special object types in this Parcelable.
     *
     * @return A bitmask indicating any special object types contained in this Parcelable.
     */
    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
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
        // createFromParcel reads these back by position, so changing the order here without
        // changing it there shifts every later field.
        dest.writeString(mode)
        dest.writeString(slot)
        dest.writeString(clientId)
        dest.writeString(properties)
        // The height is written as a presence flag before the value. A height of 300 is written as
        // the ints 1, 300, and null as the single int 0. Any nonzero flag is read as present.
        if (adHeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(adHeight)
        }
    }

    companion object {
        /**
         * Parcelable creator for [TeaserAdDTO].
         *
         * Handles deserialization of [TeaserAdDTO] fields.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TeaserAdDTO> = object : Parcelable.Creator<TeaserAdDTO> {

            /**
             * Reconstructs a [TeaserAdDTO] from a [Parcel].
             *
             * @param parcel The Parcel containing the serialized data.
             * @return A reconstructed [TeaserAdDTO] instance.
             */
            override fun createFromParcel(parcel: Parcel) = TeaserAdDTO(
                mode = parcel.readString()!!,
                slot = parcel.readString()!!,
                clientId = parcel.readString()!!,
                properties = parcel.readString(),
                adHeight = if (parcel.readInt()==0) null else parcel.readInt()
            )

            /**
             * Returns a typed array of [TeaserAdDTO], required by the Parcelable framework.
             *
             * @param size The size of the array to create.
             * @return A typed array of [TeaserAdDTO].
             */
            override fun newArray(size: Int): Array<TeaserAdDTO?> {
                // Entries begin as null, matching the nullable array type.
                return arrayOfNulls(size)
            }
        }
    }
}
