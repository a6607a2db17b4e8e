/*
 * Copies a bottom sheet item with new seen and bookmarked flags while keeping its subtype; a flag
 * left out keeps its current value.
 */
package fr.ixvator.features.mapsearch.extensions

import fr.ixvator.features.mapsearch.ui.BottomSheetItem

/**
 * [BottomSheetItem]
 */

internal fun BottomSheetItem.copy(
    isAlreadySeen: Boolean = uiModel.isAlreadySeen,
    isBookmarked: Boolean = uiModel.isBookmarked
): BottomSheetItem {
    // Each branch calls its subtype's own copy on both item and model, so a new subtype needs its
    // own branch here.
    return when (this) {
        is BottomSheetItem.Featured -> copy(
            uiModel = uiModel.copy(
                isAlreadySeen = isAlreadySeen,
                isBookmarked = isBookmarked
            )
        )
        is BottomSheetItem.Default -> copy(
            uiModel = uiModel.copy(
                isAlreadySeen = isAlreadySeen,
                isBookmarked = isBookmarked
            )
        )
    }
}
