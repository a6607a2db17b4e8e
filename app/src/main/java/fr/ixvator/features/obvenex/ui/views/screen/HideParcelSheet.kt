package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import com.fenlelia.spark.components.bottomsheet.SheetState

/**
 * Hides the parcel data selection bottom sheet.
 *
 * @param sheetState The [SheetState] instance managing the visibility and animation state of the bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideParcelSheet(
    sheetState: SheetState,
) {
    // Suspends until the hide animation ends, so work chained after it sees the sheet already
    // hidden.
    sheetState.hide()
}
