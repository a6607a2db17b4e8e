/*
 * Holds one row of up to two followed-seller ads; the second is null when the row has only one ad.
 */
package fr.ixvator.features.bookmarks.ui.mivavan.models

internal data class FollowAdRowUiModel(
    val first: FollowedSellerAdUIModel,
    val second: FollowedSellerAdUIModel?,
)
