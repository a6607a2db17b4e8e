package app.map

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

/** Scrolls the list back to its first item, then expands or partially expands the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun PauseAndRunEffect(
    listState: LazyListState,
    scaffoldState: BottomSheetScaffoldState,
    expand: Boolean,
) {
    // Scrolling first means the list is at its top once the sheet settles.
    listState.scrollToItem(0)
    // The sheet call suspends until its animation ends or is cancelled.
    if (expand) {
        scaffoldState.bottomSheetState.expand()
    } else {
        scaffoldState.bottomSheetState.partialExpand()
    }
}
