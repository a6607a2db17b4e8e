package fr.ixvator.features.mapsearch.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.BottomSheetScaffoldState

/**
 * Scrolling first means the sheet settles at the top of the list once it is partially expanded.
 */
suspend fun scrollSheetToTopAndPartialExpand(
    sheetListState: LazyListState,
    scaffoldState: BottomSheetScaffoldState
) {
    sheetListState.scrollToItem(0)
    scaffoldState.bottomSheetState.partialExpand()
}
