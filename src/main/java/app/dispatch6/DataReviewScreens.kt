/*
 * Renders the data-review bottom sheet from DataReviewUIState. DataReviewBottomSheet draws nothing
 * until the sheet is visible and name, address and IBAN are all non-null. DataReviewContent then
 * wraps the body in a modal sheet, and DataReviewPreview frames any content in a rounded, shadowed
 * card. Callbacks pass down unchanged to DataReviewSheetBody, and dismissing the sheet calls the
 * close callback.
 */
package app.dispatch6

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import app.ui.bottomsheet.BottomSheet
import app.ui.components.Card
import app.ui.components.cardColors
import app.ui.core.roundedShape
import ui.theme.ThemeColorsLocal
import app.ui.theme.ThemeElevation
import app.ui.theme.ThemeShapesLocal

@Suppress("ParamsComparedByRef")
@Composable
fun DataReviewBottomSheet(
    onConfirmClick: () -> Unit,
    state: DataReviewUIState,
    onUpdateClick: () -> Unit,
    closeBottomSheet: () -> Unit
) {
    // The sheet is only shown once all account holder data is available
    if (state.showBottomSheet && state.fullName != null && state.address != null && state.iban != null) {
        DataReviewContent(
            uiState = state,
            onClose = closeBottomSheet,
            onConfirmClick = onConfirmClick,
            onUpdateClick = onUpdateClick
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("FunctionName")
fun DataReviewContent(
    uiState: DataReviewUIState,
    onClose: () -> Unit,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier,
    onUpdateClick: () -> Unit
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full expansion and skip the
    // half-height stop when dragged.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    BottomSheet(
        onDismissRequest = onClose,
        modifier = modifier,
        sheetState = sheetState
    ) {
        DataReviewSheetBody(
            uiState = uiState,
            onClose = onClose,
            onConfirmClick = onConfirmClick,
            onUpdateClick = onUpdateClick
        )
    }
}

@Composable
fun DataReviewPreview(
    modifier: Modifier = Modifier,
    composable: @Composable () -> Unit
) {
    // One shape drives the shadow, the clip and the card outline so they match; shadow comes
    // before clip in the chain so the clip does not cut the shadow off.
    val shape = roundedShape(ThemeShapesLocal.current.large)
    Card(
        modifier = modifier
            .fillMaxWidth()
            .shadow(elevation = ThemeElevation.medium, shape = shape)
            .clip(shape),
        shape = shape,
        colors = cardColors(ThemeColorsLocal.current.surfaceBaseMain)
    ) {
        composable()
    }
}
