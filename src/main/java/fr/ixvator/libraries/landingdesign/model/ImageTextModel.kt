/*
 * Models a landing section that pairs text with an image. It also holds an optional logo, rich
 * text runs, a call-to-action, and where the image sits in landscape and portrait layouts.
 * writeToParcel writes fields in declaration order, guards each nullable model with a 0/1 flag,
 * and writes richContent as a size followed by each RichTextModel. The two position types are
 * sealed hierarchies of singleton objects, each exposing its own CREATOR so that Parcel can
 * rebuild the exact object.
 */
package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable
import app.dispatch.ParcelListReader
import fr.ixvator.libraries.landingdesign.utils.LandingTheme

data class ImageTextModel(
    val id: String,
    val title: String?,
    val backgroundColor: LandingTheme,
    val imagePositionLandscape: ImagePositionLandscape,
    val imagePositionPortrait: ImagePositionPortrait,
    val image: ImageUri?,
    val logo: ImageUri?,
    val content: String,
    val richContent: ArrayList<RichTextModel>,
    val cta: LinkModel?
) : LandingPageContent() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        backgroundColor.writeToParcel(dest, flags)
        // writeParcelable stores the concrete object's class name before calling its
        // writeToParcel, and that name is how Left versus Right, or Top versus Bottom, is
        // recovered on read.
        dest.writeParcelable(imagePositionLandscape, flags)
        dest.writeParcelable(imagePositionPortrait, flags)
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        if (logo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            logo.writeToParcel(dest, flags)
        }
        dest.writeString(content)
        val iterator = ParcelListReader.writeSizeAndIterate(richContent, dest)
        while (iterator.hasNext()) {
            (iterator.next() as RichTextModel).writeToParcel(dest, flags)
        }
        if (cta == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        cta.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ImageTextModel> by ImageTextModelCreator()

    /**
     * A closed set of landscape image placements. As singletons they hold no state, so their
     * Parcel content is a single fixed int.
     */
    sealed class ImagePositionLandscape : Parcelable {

        data object Left : ImagePositionLandscape() {
            @JvmField
            val CREATOR: Parcelable.Creator<Left> = ImagePositionLandscapeLeftCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        data object Right : ImagePositionLandscape() {
            @JvmField
            val CREATOR: Parcelable.Creator<Right> = ImagePositionLandscapeRightCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }
    }

    sealed class ImagePositionPortrait : Parcelable {

        data object Top : ImagePositionPortrait() {
            @JvmField
            val CREATOR: Parcelable.Creator<Top> = ImagePositionPortraitTopCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        data object Bottom : ImagePositionPortrait() {
            @JvmField
            val CREATOR: Parcelable.Creator<Bottom> = ImagePositionPortraitBottomCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }
    }
}
