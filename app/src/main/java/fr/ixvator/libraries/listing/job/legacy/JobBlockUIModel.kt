/*
 * Immutable value for one legacy job ad cell, so data class equality compares every field. Among
 * its strings, only adId and jobContract are non-null.
 */
package fr.ixvator.libraries.listing.job.legacy

import fr.ixvator.common.android.TextResource
import fr.ixvator.listingmodel.DefaultBlockUIBookmarkModel

@Deprecated("Remove after Search x AdView rewrite")
data class JobBlockUIModel(
    val adId: String,
    val isSeen: Boolean,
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
