/*
 * Suspending helper, run from a coroutine, that scrolls the sheet list to its first item and only
 * then moves the sheet to partial expansion.
 */
package fr.ixvator.features.mapsearch.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
suspend fun scrollSheetToTopAndPartialExpand(
    sheetListState: LazyListState,
    scaffoldState: BottomSheetScaffoldState
) {
    sheetListState.scrollToItem(0)
    scaffoldState.bottomSheetState.partialExpand()
}
