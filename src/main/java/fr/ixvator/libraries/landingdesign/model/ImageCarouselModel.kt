/*
 * Describes an image carousel section: an aspect variant, an optional title and subtitle, a theme,
 * a list of ImageModel entries and optional tracking data. writeToParcel writes these to a Parcel
 * in declaration order.
 */
package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable
import app.dispatch.ParcelListReader
import app.landing3.ImageAspect
import fr.ixvator.libraries.landingdesign.utils.LandingTheme
import parcel.creators.ModelParcelCreator

data class ImageCarouselModel(
    val id: String,
    val variant: ImageAspect,
    val title: String?,
    val subtitle: String?,
    val backgroundColor: LandingTheme,
    val images: ArrayList<ImageModel>,
    val tracking: ContentTrackingModel?
) : LandingPageContent() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(variant.name)
        dest.writeString(title)
        dest.writeString(subtitle)
        backgroundColor.writeToParcel(dest, flags)
        // The list is written as its size followed by each image's own layout, so an empty list
        // adds only the size.
        val iterator = ParcelListReader.writeSizeAndIterate(images, dest)
        while (iterator.hasNext()) {
            (iterator.next() as ImageModel).writeToParcel(dest, flags)
        }
        if (tracking == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        tracking.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ImageCarouselModel> by ModelParcelCreator(28)
}
