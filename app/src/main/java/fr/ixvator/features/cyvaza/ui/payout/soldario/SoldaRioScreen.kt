/*
 * Renders the same modal layout as KycErrorDisplay, differing only in the button label, which
 * comes from the KYC-missing string. The content is empty, and taps go to the caller's callbacks.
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
internal fun SoldaRioDisplay(
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // onCloseClick is wired to the scaffold's own close action, while onConfirmClick fires only
    // from the main button.
    ModalScaffold(
        modifier = modifier,
        onClose = onCloseClick,
        mainButton = {
            ButtonFilled(
                text = stringResource(id = R.string.p2p_vehicle_payout_kyc_missing_action_verify_identity),
                modifier = it,
                onClick = onConfirmClick,
                intent = ButtonIntent.Main
            )
        },
        content = { }
    )
}
