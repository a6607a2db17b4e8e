/*
 * Holds the display values of one job ad cell: ListingJobViewHolder reads each field to fill or
 * hide views, and toggles bookmarkModel when the bookmark icon is clicked.
 */
package fr.ixvator.libraries.listing.job

import fr.ixvator.common.android.TextResource
import fr.ixvator.listingmodel.DefaultBlockUIBookmarkModel

@Deprecated("Remove after Search x AdView rewrite")
data class JobBlockUIModel(
    val adId: String,
    val coverUrl: String?,
    val numberOfPictures: Int,
    val title: String?,
    val isUrgentIconVisible: Boolean,
    val bookmarkModel: DefaultBlockUIBookmarkModel,
    val isFeatured: Boolean,
    val jobContract: String,
    val formattedDate: String?,
    val employerName: String?,
    val localisation: TextResource?
)
