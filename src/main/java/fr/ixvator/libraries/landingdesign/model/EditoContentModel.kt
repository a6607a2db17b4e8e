/*
 * Models an editorial landing section: an id, an optional title, a theme, a list of articles and
 * an optional call-to-action link. Each article carries text, an optional image, an optional link
 * and an ImageSize variant. The section's writeToParcel writes its own fields, then calls each
 * article's writeToParcel in list order, so every article's layout sits inline inside the
 * section's layout. Both classes take their CREATOR from dedicated creator classes, which must
 * read the fields back in exactly this order.
 */
package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable
import app.dispatch.ParcelListReader
import app.landing3.ImageSize
import fr.ixvator.libraries.landingdesign.utils.LandingTheme

data class EditoContentModel(
    val id: String,
    val title: String?,
    val backgroundColor: LandingTheme,
    val articles: ArrayList<EditoContentArticleModel>,
    val cta: LinkModel?
) : LandingPageContent() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        backgroundColor.writeToParcel(dest, flags)
        // Writes the list size and hands back an iterator over the articles
        val iterator = ParcelListReader.writeSizeAndIterate(articles, dest)
        while (iterator.hasNext()) {
            (iterator.next() as EditoContentArticleModel).writeToParcel(dest, flags)
        }
        if (cta == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        cta.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<EditoContentModel> by EditoContentModelCreator()

    data class EditoContentArticleModel(
        val title: String,
        val content: String?,
        val image: ImageUri?,
        val variant: ImageSize,
        val link: LinkModel?
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(content)
            if (image == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                image.writeToParcel(dest, flags)
            }
            // The enum is stored by its name, so reading it back depends on the constant names,
            // not their ordinal positions.
            dest.writeString(variant.name)
            if (link == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            link.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<EditoContentArticleModel> by EditoContentArticleModelCreator()
    }
}
