/*
 * Switches the bottom-sheet mode to ListSort for the current sort: it reads the sort type from one
 * shared state, maps it to a ListingSortOption, and writes the result into the sheet-mode state.
 */
package fr.ixvator.features.zalrevik.ui

import androidx.compose.runtime.MutableState

import fr.ixvator.features.zalrevik.ui.listing.ProfilePublicListingSortType
import fr.ixvator.features.zalrevik.views.bottomsheet.BottomSheetMode
import fr.ixvator.features.zalrevik.views.bottomsheet.listingsort.ListingSortOption

internal class SortOptionSelectionAction(
    private val sortTypeState: MutableState<ProfilePublicListingSortType>,
    private val sheetModeState: MutableState<BottomSheetMode>
) : () -> Unit {
    override fun invoke() {
        val sortType = sortTypeState.value
        // The when is an expression, so it must cover every sort type; adding a type needs a
        // branch here.
        val sortOption = when (sortType) {
            ProfilePublicListingSortType.SORT_BY_PRICE -> ListingSortOption.ByPrice
            ProfilePublicListingSortType.SORT_BY_MOST_RECENT -> ListingSortOption.ByMostRecent
        }
        sheetModeState.value = BottomSheetMode.ListSort(listingSortOption = sortOption)
    }
}
