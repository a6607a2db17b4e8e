package fr.ixvator.libraries.listing.holidays

import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.verifiedFill

import fr.ixvator.common.android.TextResource
import fr.ixvator.usecases.holidayshostusers.HolidaysListingCardBadge

/**
 * Maps a [HolidaysListingCardBadge] value to the corresponding [AdTag] to display, or null
 * if no tag should be shown.
 */
internal fun HolidaysListingCardBadge.toAdTag(): AdTag? = when (this) {
    // Advisable hosts get the main intent tag with a verified icon.
    HolidaysListingCardBadge.AdvisableHost -> AdTag(
        content = TextResource.fromStringId(R.string.listing_holidays_badge_advisable_host),
        startIcon = SparkIcons.verifiedFill,
        intent = TagIntent.Main
    )

    // This string comes from the listing module's resources, not this module's.
    HolidaysListingCardBadge.Bookable -> AdTag(
        content = TextResource.fromStringId(fr.ixvator.listing.R.string.listing_ad_online_payment),
        startIcon = null,
        intent = TagIntent.Support
    )

    // No badge means no tag is shown, so callers must handle null.
    HolidaysListingCardBadge.None -> null
}
