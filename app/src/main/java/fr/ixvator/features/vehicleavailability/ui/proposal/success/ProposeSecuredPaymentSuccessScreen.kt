/*
 * Shows a modal success screen for a secured payment proposal with one main button. The modal's
 * close action and that button both call the same onCloseClick, so either way out is handled the
 * same. The content slot is left empty, so only the scaffold and its button appear.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.success

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.dialog.ModalScaffold
import fr.ixvator.features.vehicleavailability.R

@Composable
fun ProposeSecuredPaymentSuccessScreen(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ModalScaffold(
        onClose = onCloseClick,
        modifier = modifier,
        mainButton = {
            ButtonFilled(
                onClick = onCloseClick,
                text = stringResource(R.string.p2p_vehicle_propose_secured_payment_success_button),
                modifier = it,
                intent = ButtonIntent.Main
            )
        }
    ) {
    }
}
