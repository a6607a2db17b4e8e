/*
 * Holds one job ad's display state for a listing: plain values the view draws, plus callbacks it
 * invokes for clicks.
 */
package fr.ixvator.libraries.listing.job

import fr.ixvator.common.android.TextResource
import fr.ixvator.listingmodel.DefaultBlockUIBookmarkModel

/**
 * isNew is a function, not a flag, so its answer is computed each time the view asks.
 */
data class AdUiModel(
    val adId: String,
    val isSeen: Boolean,
    val coverUrl: String?,
    val numberOfPictures: Int,
    val title: String?,
    val isUrgentIconVisible: Boolean,
    val bookmarkModel: DefaultBlockUIBookmarkModel,
    val isFeatured: Boolean,
    val isEasyApply: Boolean,
    val jobContract: String,
    val formattedDate: String?,
    val employerName: String?,
    val localisation: TextResource?,
    val onAddClick: () -> Unit,
    val onBookmarkClick: (Boolean) -> Unit,
    val isNew: () -> Boolean,
    val isTopAd: Boolean
)
