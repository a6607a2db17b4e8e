/*
 * Shows one filled edit button for the small selection sheet and forwards clicks to
 * onEditButtonClick. fillMaxWidth is chained after the caller's modifier, so the button fills
 * whatever width that modifier leaves.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.buttons.ButtonFilled
import fr.ixvator.features.gardalio.R

@Composable
internal fun MeldeVikSmallSheetSelectionContent(
    onEditButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ButtonFilled(
        onClick = onEditButtonClick,
        text = stringResource(id = R.string.holidays_host_calendar_selection_details_edit_button),
        modifier = modifier.fillMaxWidth()
    )
}
