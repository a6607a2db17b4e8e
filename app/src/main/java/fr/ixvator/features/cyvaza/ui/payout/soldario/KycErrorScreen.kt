/*
 * Renders a modal whose only action is a filled main button with the KYC-error verify-identity
 * label. The content slot is empty, and both taps go to the caller's callbacks.
 */
package fr.ixvator.features.cyvaza.ui.payout.soldario

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.dialog.ModalScaffold
import fr.ixvator.features.cyvaza.R

@Composable
internal fun KycErrorDisplay(
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scaffold passes a modifier into mainButton as it, and the button applies that modifier
    // rather than the caller's own.
    ModalScaffold(
        modifier = modifier,
        onClose = onCloseClick,
        mainButton = {
            ButtonFilled(
                text = stringResource(id = R.string.p2p_vehicle_payout_kyc_error_action_verify_identity),
                modifier = it,
                onClick = onConfirmClick,
                intent = ButtonIntent.Main
            )
        },
        content = { }
    )
}
