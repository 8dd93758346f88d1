/*
 * Holds one custom ad's content and moves it between Android components as a Parcelable. The
 * title, description and button text each come as a default plus optional variants for seven
 * languages. The three ByLanguage methods pick a variant by language code. Parcel data is
 * positional, so writeToParcel and Creator.createFromParcel must read and write the same fields in
 * the same order with matching types. CREATOR exposes the Creator where Android looks for it.
 */
package com.norbeza.group.android.sdk.ads.core.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Fields are listed in constructor order. The Creator passes its reads positionally in this same
 * order, so inserting or moving a parameter shifts every later read.
 */
public data class CustomAdDTO(
    val id: Int,
    val adSlotId: Int,
    val appId: String,
    val title: String,
    val titleRu: String?,
    val titleEn: String?,
    val titleEs: String?,
    val titlePt: String?,
    val titleFr: String?,
    val titleDe: String?,
    val titleIt: String?,
    val description: String,
    val descriptionRu: String?,
    val descriptionEn: String?,
    val descriptionEs: String?,
    val descriptionPt: String?,
    val descriptionFr: String?,
    val descriptionDe: String?,
    val descriptionIt: String?,
    val link: String,
    val btnTitle: String,
    val btnTitleRu: String?,
    val btnTitleEn: String?,
    val btnTitleEs: String?,
    val btnTitlePt: String?,
    val btnTitleFr: String?,
    val btnTitleDe: String?,
    val btnTitleIt: String?,
    val bgImg: String?,
    val bgImgLink: String,
    val iconImg: String,
    val iconImgLink: String,
    val categoryIds: List<String>,
    val postcardIds: List<String>
) : Parcelable {
    // "sp" is accepted as an alias for Spanish; missing translations fall back to the default text
    fun getTitleByLanguage(language: String?): String {
        // Matching is exact and case-sensitive against lowercase codes. For example, "ru" with
        // titleRu set returns titleRu, while "RU", "ru-RU", an empty string or null all fall to
        // the else branch and return title.
        return when (language) {
            "ru" -> titleRu ?: title
            "en" -> titleEn ?: title
            "es", "sp" -> titleEs ?: title
            "pt" -> titlePt ?: title
            "fr" -> titleFr ?: title
            "de" -> titleDe ?: title
            "it" -> titleIt ?: title
            else -> title
        }
    }

    /**
     * Uses the same code matching as the title lookup. For example, "pt" with descriptionPt null
     * returns description.
     */
    fun getDescriptionByLanguage(language: String?): String {
        return when (language) {
            "ru" -> descriptionRu ?: description
            "en" -> descriptionEn ?: description
            "es", "sp" -> descriptionEs ?: description
            "pt" -> descriptionPt ?: description
            "fr" -> descriptionFr ?: description
            "de" -> descriptionDe ?: description
            "it" -> descriptionIt ?: description
            else -> description
        }
    }

    /**
     * Uses the same code matching and fallback as the other two lookups, here for the button
     * caption.
     */
    fun getBtnTitleByLanguage(language: String?): String {
        return when (language) {
            "ru" -> btnTitleRu ?: btnTitle
            "en" -> btnTitleEn ?: btnTitle
            "es", "sp" -> btnTitleEs ?: btnTitle
            "pt" -> btnTitlePt ?: btnTitle
            "fr" -> btnTitleFr ?: btnTitle
            "de" -> btnTitleDe ?: btnTitle
            "it" -> btnTitleIt ?: btnTitle
            else -> btnTitle
        }
    }

    class Creator : Parcelable.Creator<CustomAdDTO> {
        override fun createFromParcel(parcel: Parcel): CustomAdDTO {
            // Reads run in constructor parameter order, mirroring writeToParcel. A !! throws
            // NullPointerException when the parcel holds null at a position whose constructor
            // parameter is non-null.
            return CustomAdDTO(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
            )
        }

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator requires for
         * array unmarshalling.
         */
        override fun newArray(size: Int): Array<CustomAdDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomAdDTO> = Creator()
    }

    /**
     * Zero means the parcelled contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of writes is the wire format. Adding or reordering a field needs the same
        // change in createFromParcel, or every later read gets the wrong value.
        dest.writeInt(id)
        dest.writeInt(adSlotId)
        dest.writeString(appId)
        dest.writeString(title)
        dest.writeString(titleRu)
        dest.writeString(titleEn)
        dest.writeString(titleEs)
        dest.writeString(titlePt)
        dest.writeString(titleFr)
        dest.writeString(titleDe)
        dest.writeString(titleIt)
        dest.writeString(description)
        dest.writeString(descriptionRu)
        dest.writeString(descriptionEn)
        dest.writeString(descriptionEs)
        dest.writeString(descriptionPt)
        dest.writeString(descriptionFr)
        dest.writeString(descriptionDe)
        dest.writeString(descriptionIt)
        dest.writeString(link)
        dest.writeString(btnTitle)
        dest.writeString(btnTitleRu)
        dest.writeString(btnTitleEn)
        dest.writeString(btnTitleEs)
        dest.writeString(btnTitlePt)
        dest.writeString(btnTitleFr)
        dest.writeString(btnTitleDe)
        dest.writeString(btnTitleIt)
        // bgImg is the only nullable image field, so it may be written as null. The read side
        // keeps it nullable, while the next three strings are read with !!.
        dest.writeString(bgImg)
        dest.writeString(bgImgLink)
        dest.writeString(iconImg)
        dest.writeString(iconImgLink)
        // Lists are written as string lists so that createStringArrayList can rebuild them as
        // ArrayList instances on the reading side.
        dest.writeStringList(categoryIds)
        dest.writeStringList(postcardIds)
    }
}
