package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import com.fenlelia.spark.components.bottomsheet.SheetState

/**
 * Hides the weight selection bottom sheet.
 *
 * @param sheetState The [SheetState] instance managing the visibility and animation state of the bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideWeightSheet(
    sheetState: SheetState,
) {
    // Suspends until the hide animation ends; callers that reset state afterwards rely on this
    // ordering.
    sheetState.hide()
}
