/*
 * Maps a core Ad into the legacy job block model for search results. The seen state is read from
 * the extras, and the location text is built from city and zipcode.
 */
package fr.ixvator.libraries.listing.job

import fr.ixvator.common.android.TextResource
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.listing.job.legacy.JobBlockUIModel
import fr.ixvator.libraries.searchresultcore.BlockUIModelMapper
import fr.ixvator.listing.mapper.toDefaultBlockUIBookmarkModel

@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated("Remove after Search x AdView rewrite")
fun toJobAdBlockUIModel(
    ad: Ad,
    extras: BlockUIModelMapper.Extras
): JobBlockUIModel {
    // requireNotNull throws when the ad has no id, and a blank thumbnail URL becomes null, so only
    // non-blank URLs reach the block.
    return JobBlockUIModel(
        adId = requireNotNull(ad.id),
        isAlreadySeen = extras.isAdAlreadySeen(ad = ad),
        coverUrl = ad.thumbUrl?.run { takeIf { isNotBlank() } },
        numberOfPictures = ad.imageCount,
        title = ad.subject,
        isUrgentIconVisible = ad.isUrgent,
        isBookmarkActive = ad.toDefaultBlockUIBookmarkModel(),
        isFeatured = ad.isFeatured,
        contract = ad.parameters.jobContract,
        date = ad.formattedDate,
        employerName = ad.name,
        localisation = with(ad) {
            // Location is set only when both city and zipcode are present; if either is missing it
            // stays null.
            if (city != null && zipcode != null) {
                TextResource.fromStringId(
                    fr.ixvator.listing.R.string.listing_city_zipcode,
                    city as String,
                    zipcode as String
                )
            } else {
                null
            }
        }
    )
}
