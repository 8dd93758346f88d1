package com.norbeza.group.android.sdk.ads.core.dto

import android.os.Parcel
import android.os.Parcelable

import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAd

/**
 * Data Transfer Object (DTO) representing a native ad.
 *
 * This parcelable class carries native ad data.
 *
 * @property mode Display mode for the ad.
 * @property slot The ad slot configuration key.
 * @property clientId The associated client identifier.
 * @property properties Serialized string of additional ad properties.
 * @property adHeight Optional fixed height for the native ad.
 * @property instance Runtime reference to the [NativeAd] instance.
 */
data class NativeAdDTO(
    val mode: String, //DisplayMode
    val slot: String, //AdSlot
    val clientId: String,
    val properties: String? = null, //Properties
    private val adHeight: Int? = null,
) : Parcelable {

    /**
     * This is declared in the body, not the constructor, so it is left out of equals, hashCode,
     * copy and toString. It is also never parcelled, so an unparcelled copy starts with null.
     */
    var instance: NativeAd? = null

    /**
     * Returns a bitmask describing the special object types in this Parcelable.
     *
     * @return A bitmask indicating any special object types contained in this Parcelable.
     */
    override fun describeContents(): Int {
        // Returns 0 since no file descriptors are part of the written data.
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
        // Fields must be written in the same order createFromParcel reads them, because the Parcel
        // carries no field names.
        dest.writeString(mode)
        dest.writeString(slot)
        dest.writeString(clientId)
        dest.writeString(properties)
        // The flag tells the reader whether a value follows. A height of 120 becomes the ints 1,
        // 120, and a null height becomes just 0. The reader treats any nonzero flag as present.
        if (adHeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(adHeight)
        }
    }

    companion object {
        /**
         * Parcelable CREATOR that reconstructs [NativeAdDTO] instances from a [Parcel].
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NativeAdDTO> = object : Parcelable.Creator<NativeAdDTO> {

            /**
             * Reconstructs a [NativeAdDTO] from a [Parcel].
             *
             * @param parcel The Parcel containing the serialized data.
             * @return A reconstructed [NativeAdDTO] instance.
             */
            override fun createFromParcel(parcel: Parcel) = NativeAdDTO(
                mode = parcel.readString()!!,
                slot = parcel.readString()!!,
                clientId = parcel.readString()!!,
                properties = parcel.readString(),
                adHeight = if (parcel.readInt()==0) null else parcel.readInt()
            )

            /**
             * Returns a typed array of [NativeAdDTO], required by the Parcelable framework.
             *
             * @param size The size of the array to create.
             * @return A typed array of [NativeAdDTO].
             */
            override fun newArray(size: Int): Array<NativeAdDTO?> {
                // Entries start as null, hence the nullable element type.
                return arrayOfNulls(size)
            }
        }
    }
}
