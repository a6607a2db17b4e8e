package fr.ixvator.libraries.selfpromotioncore.ui.widgets

import android.os.Parcel
import android.os.Parcelable

/**
 * Displays an image.
 *
 * @param linkTo to implement in [ImageUIComponent]
 * @param url url for light theme
 * @param urlDark url for dark theme
 * @param alt text to add readability to accessibility
 */
data class ImageUIComponent(
    val url: String,
    val urlDark: String?,
    val alt: String?,
    val linkTo: String?
) : UIComponent {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageUIComponent> {
            // Reads in the same order writeToParcel writes: url, urlDark, alt, linkTo.
            override fun createFromParcel(parcel: Parcel): ImageUIComponent {
                return ImageUIComponent(
                    url = parcel.readString() ?: "",
                    urlDark = parcel.readString(),
                    alt = parcel.readString(),
                    linkTo = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ImageUIComponent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(urlDark)
        parcel.writeString(alt)
        parcel.writeString(linkTo)
    }
}
