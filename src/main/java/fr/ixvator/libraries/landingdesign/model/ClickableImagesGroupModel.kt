/*
 * Models a titled group of tappable images on a landing page, where each Image carries optional
 * artwork, a position number, an accessibility text, an optional link and an aspect variant. Both
 * the group and each Image flatten themselves into a Parcel in a fixed field order, and they use
 * separate creators. The group writes the image list after its theme, and each Image appends its
 * own fields in turn. equals compares every field, so two groups match only with equal images in
 * the same list order.
 */
package fr.ixvator.libraries.landingdesign.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.landing3.ImageAspect
import fr.ixvator.libraries.landingdesign.utils.LandingTheme

public class ClickableImagesGroupModel(
    public val id: String,
    public val title: String?,
    public val backgroundColor: LandingTheme,
    public val images: ArrayList<Image>?,
) : LandingPageContent() {
    override fun describeContents(): Int = 0

    /**
     * Order is id, title, theme, then the image list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        backgroundColor.writeToParcel(dest, flags)

        // A null list and an empty list are written differently. Null writes only 0. Empty writes
        // 1 and then a size of 0. With two images, the output is 1, 2, then each image's fields in
        // list order.
        if (images == null) {
            dest.writeInt(0 /* no */)
        } else {
            dest.writeInt(1 /* yes */)
            dest.writeInt(images.size)
            images.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickableImagesGroupModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (backgroundColor != other.backgroundColor) return false
        // ArrayList equality checks each Image pairwise through Image.equals, in order, and a null
        // list equals only another null list.
        if (images != other.images) return false

        return true
    }

    override fun hashCode(): Int =
        (((((id.hashCode() * 31) + title.hashCode()) * 31) + backgroundColor.hashCode()) * 31) + images.hashCode()

    override fun toString(): String =
        "ClickableImagesGroupModel(" +
            "id=$id, " +
            "title=$title, " +
            "backgroundColor=$backgroundColor, " +
            "images=$images" +
            ")"

    /**
     * The order field is kept as plain data. Nothing here sorts images by it, so list position and
     * order can differ.
     */
    public class Image(
        public val imageUri: ImageUri?,
        public val order: Int,
        public val contentDescription: String?,
        public val linkTo: Uri?,
        public val variant: ImageAspect,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Order is the image marker and fields, order, description, link, then the variant name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (imageUri == null) {
                dest.writeInt(0 /* no */)
            } else {
                dest.writeInt(1 /* yes */)
                imageUri.writeToParcel(dest, flags)
            }
            dest.writeInt(order)
            dest.writeString(contentDescription)
            dest.writeParcelable(linkTo, flags)
            // The variant is written by its enum name, so renaming a constant changes what gets
            // written.
            dest.writeString(variant.name)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Image) return false

            if (imageUri != other.imageUri) return false
            if (order != other.order) return false
            if (contentDescription != other.contentDescription) return false
            if (linkTo != other.linkTo) return false
            if (variant != other.variant) return false

            return true
        }

        /**
         * A null imageUri, description or link contributes 0, and order is added as its raw int.
         */
        override fun hashCode(): Int {
            var result = imageUri.hashCode()
            result = 31 * result + order
            result = 31 * result + contentDescription.hashCode()
            result = 31 * result + linkTo.hashCode()
            result = 31 * result + variant.hashCode()
            return result
        }

        override fun toString(): String =
            "Image(" +
                "imageUri=$imageUri, " +
                "order=$order, " +
                "contentDescription=$contentDescription, " +
                "linkTo=$linkTo, " +
                "variant=$variant" +
                ")"

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Image> = ClickableImageCreator()
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ClickableImagesGroupModel> = ClickableImagesGroupModelCreator()
    }
}
