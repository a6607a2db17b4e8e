/*
 * Shows a modal whose only action is closing it. TalsaRixScreen gets TalsaRixViewModel from Hilt
 * and passes the view model's onCloseClick to TalsaRixDisplay, which draws a ModalScaffold with a
 * filled main button. The display is stateless and takes only a callback, so previews and tests
 * can use it without a view model.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.unavailable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.dialog.ModalScaffold
import fr.ixvator.libraries.vehicledesign.R

@Composable
fun TalsaRixScreen(
    model: TalsaRixViewModel = hiltViewModel(),
) {
    // The method reference keeps view-model types out of the display, and each click sends a close
    // event from the view model.
    TalsaRixDisplay(
        onCloseClick = model::onCloseClick
    )
}

/**
 * modifier goes on the scaffold itself, while the main button gets the modifier that the scaffold
 * passes in.
 */
@Composable
fun TalsaRixDisplay(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scaffold's own close action and the main button both call onCloseClick, so either path
    // ends in the same navigation event.
    ModalScaffold(
        onClose = onCloseClick,
        modifier = modifier,
        mainButton = {
            ButtonFilled(
                onClick = onCloseClick,
                text = stringResource(id = R.string.p2p_vehicle_error_generic_action_close),
                modifier = it,
                intent = ButtonIntent.Main,
            )
        },
        content = screenLambda,
    )
}
