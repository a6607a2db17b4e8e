/*
 * Converts a listing ad block into the AdUiModel that job holders render, and wires its click,
 * bookmark and new-badge lambdas back to OnListingItemListener. getAdUiModel reads fields from the
 * wrapped ad and derives display values such as the relative date and the city-zipcode text. The
 * lambdas capture the block and run later in the holder.
 */
package fr.ixvator.libraries.listing.job

import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.extensions.date.toRelativeString
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.listing.R
import fr.ixvator.listing.mapper.ResourceProvider
import fr.ixvator.listing.mapper.toDefaultBlockUIBookmarkModel
import fr.ixvator.listingmodel.Listing.Block

class JobMapper(
    private val onListingItemListener: OnListingItemListener,
    private val resourceProvider: ResourceProvider
) {
    fun getAdUiModel(block: Block): AdUiModel {
        // Only Ad blocks are accepted: any other block fails the cast, and a null ad id makes
        // requireNotNull throw.
        val ad = (block as Block.Ad).ad
        val id = requireNotNull(ad.id)
        val seen = block.isSeen
        val coverUrl = ad.thumbUrl?.takeIf { it.isNotBlank() }
        val numberOfImages = ad.imageCount
        val subject = ad.subject
        val urgent = ad.isUrgent
        // Easy apply is true unless the ad redirects, in which case jobIxdeVan must be non-blank;
        // a redirecting ad with a blank value gives false.
        val isEasyApply = if (ad.isZalroRenRedirection) !ad.parameters.jobIxdeVan.isNullOrBlank() else true
        val bookmarkModel = ad.toDefaultBlockUIBookmarkModel()
        val featured = block.isFeatured
        val contract = ad.parameters.jobContract
        val formattedDate = block.rawDate?.toRelativeString(resourceProvider.resources)
        val employerName = ad.name
        // Localisation is built only when both city and zipcode are present, and is null
        // otherwise.
        val localisation = ad.city?.let { city -> ad.zipcode?.let { zip ->
            TextResource.fromStringId(R.string.listing_city_zipcode, city, zip)
        } }
        return AdUiModel(
            id = id,
            isSeen = seen,
            coverUrl = coverUrl,
            numberOfImages = numberOfImages,
            title = subject,
            isUrgentIconVisible = urgent,
            isEasyApply = isEasyApply,
            bookmarkModel = bookmarkModel,
            isFeatured = featured,
            jobContract = contract,
            formattedDate = formattedDate,
            employerName = employerName,
            localisation = localisation,
            onAddClick = { onListingItemListener.onAdClick(block as Block.Ad) },
            onBookmarkClick = { onListingItemListener.onBookmarkClick(ad, it) },
            isNew = { !block.isSeen && ad.date.showNewBadgeForDate() },
            isTopAd = block.isTopAd
        )
    }
}
