/*
 * Holds an image widget's URLs, ratio, alt text and link, and writes them to an Android Parcel as
 * five strings in constructor order, which the companion CREATOR reads back in the same order.
 */
package com.fenlelia.features.zalvavo.models.widgets

import android.os.Parcel
import android.os.Parcelable

data class ImageUIComponent(
    val url: String,
    val urlDark: String?,
    val imageRatio: String,
    val alt: String?,
    val linkTo: String?
) : UIComponent {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(urlDark)
        dest.writeString(imageRatio)
        dest.writeString(alt)
        dest.writeString(linkTo)
    }

    companion object {
        @JvmField
        @Suppress("unused") // Accessed reflectively
        val CREATOR: Parcelable.Creator<ImageUIComponent> = object : Parcelable.Creator<ImageUIComponent> {
            // url and imageRatio are non-null, so their reads use !! and throw if the parcel held
            // null there.
            override fun createFromParcel(source: Parcel): ImageUIComponent = ImageUIComponent(
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<ImageUIComponent?> = arrayOfNulls(size)
        }
    }
}
