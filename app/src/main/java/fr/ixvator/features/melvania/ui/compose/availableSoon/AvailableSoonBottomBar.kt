/*
 * Renders one full-width filled button with a text label from resources and forwards its click to
 * the caller's callback, holding no state.
 */
package fr.ixvator.features.melvania.ui.compose.availableSoon

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import fr.ixvator.features.melvania.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
internal fun AvailableSoonBottomBar(
    onUnderstoodButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, then full width and large padding are chained after it,
    // so callers add to this sizing rather than replace it.
    ButtonFilled(
        onClick = onUnderstoodButtonClick,
        text = stringResource(
            R.string.holidays_host_booking_management_available_soon_button_understood
        ),
        intent = ButtonIntent.Main,
        modifier = modifier
            .fillMaxWidth()
            .padding(SpaceSize.large)
    )
}
