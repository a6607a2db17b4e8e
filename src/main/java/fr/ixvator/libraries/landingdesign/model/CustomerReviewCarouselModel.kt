package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.landingdesign.utils.LandingTheme
import parcel.creators.ModelParcelCreator
import util.checks.ImmutableList

/**
 * Models a titled carousel of customer reviews with a theme. It is parcelled as id, title, theme,
 * then a review count followed by each review's own fields, and it reuses a numbered
 * ModelParcelCreator. equals and hashCode combine all four fields.
 */
public class CustomerReviewCarouselModel(
    public val id: String,
    public val title: String?,
    public val backgroundColor: LandingTheme,
    public val reviews: ImmutableList<CustomerReviewModel>,
) : LandingPageContent() {
    override fun describeContents(): Int = 0

    /**
     * The count comes before the reviews so a reader knows how many review records to consume. An
     * empty list writes just 0 after the theme.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        backgroundColor.writeToParcel(dest, flags)
        dest.writeInt(reviews.size)
        reviews.forEach { it.writeToParcel(dest, flags) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerReviewCarouselModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (backgroundColor != other.backgroundColor) return false
        if (reviews != other.reviews) return false

        return true
    }

    /**
     * Uses Kotlin's null-safe hashCode, so a null title adds 0, and the review list's hash depends
     * on its element hashes.
     */
    override fun hashCode(): Int =
        (((((id.hashCode() * 31) + title.hashCode()) * 31) + backgroundColor.hashCode()) * 31) + reviews.hashCode()

    override fun toString(): String =
        "CustomerReviewCarouselModel(" +
            "id=$id, " +
            "title=$title, " +
            "backgroundColor=$backgroundColor, " +
            "reviews=$reviews" +
            ")"

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CustomerReviewCarouselModel> =
            ModelParcelCreator(25)
    }
}
