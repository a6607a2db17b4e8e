package fr.ixvator.libraries.landingdesign.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.landing3.ImageAspect
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.landingdesign.utils.LandingTheme
import parcel.creators.ModelParcelCreator

/**
 * Describes a landing-page carousel of ads: its image aspect, optional texts and link, theme, a
 * search request that selects the ads, a cap on their count, and optional tracking data.
 * writeToParcel flattens these fields in a fixed order that its numbered ModelParcelCreator must
 * mirror when reading. equals and hashCode cover every field, so two carousels match only when all
 * nine values match.
 */
public class AdCarouselModel(
    public val id: String,
    public val variant: ImageAspect,
    public val title: String?,
    public val subtitle: String?,
    public val linkTo: Uri?,
    public val backgroundColor: LandingTheme,
    public val searchCriteria: SearchRequestModel,
    public val limitAds: Int,
    public val tracking: ContentTrackingModel?,
) : LandingPageContent() {
    /**
     * Order is id, variant name, title, subtitle, link, theme, search criteria, ad limit, then a
     * presence flag and the tracking fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The enum is written by its constant name rather than its ordinal, so renaming a constant
        // changes the written form, while reordering constants does not.
        dest.writeString(variant.name)
        dest.writeString(title)
        dest.writeString(subtitle)
        // Parcel.writeParcelable accepts null and writes a null marker, so a missing link needs no
        // separate flag here.
        dest.writeParcelable(linkTo, flags)
        backgroundColor.writeToParcel(dest, flags)
        dest.writeParcelable(searchCriteria, flags)
        dest.writeInt(limitAds)
        // Tracking is written as a marker int followed by its own fields. A reader checks the
        // marker before reading, because nothing follows a 0.
        if (tracking == null) {
            dest.writeInt(0 /* no */)
        } else {
            dest.writeInt(1 /* yes */)
            tracking.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdCarouselModel) return false

        if (id != other.id) return false
        if (variant != other.variant) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (linkTo != other.linkTo) return false
        if (backgroundColor != other.backgroundColor) return false
        if (searchCriteria != other.searchCriteria) return false
        if (limitAds != other.limitAds) return false
        if (tracking != other.tracking) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field. limitAds is added as its raw value. Null
     * title, subtitle, link or tracking add 0. Example: with limitAds 3, the value before that
     * step is multiplied by 31, and then 3 is added.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + variant.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + linkTo.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + searchCriteria.hashCode()
        result = 31 * result + limitAds
        result = 31 * result + (tracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdCarouselModel(" +
            "id=$id, " +
            "variant=$variant, " +
            "title=$title, " +
            "subtitle=$subtitle, " +
            "linkTo=$linkTo, " +
            "backgroundColor=$backgroundColor, " +
            "searchCriteria=$searchCriteria, " +
            "limitAds=$limitAds, " +
            "tracking=$tracking" +
            ")"
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AdCarouselModel> = ModelParcelCreator(22)
    }
}
