/*
 * Shows a full-screen refund confirmation: a close icon in the top bar, a fixed illustration, then
 * a title and description picked from the refund version. RefundConfirmationScreen builds the
 * scaffold and hands text selection to two private composables, each of which switches on the same
 * RefundConfirmationVersion. A new version therefore has to be handled in both when expressions.
 * The bottom confirm button appears only when the caller passes a confirm callback.
 */
package fr.ixvator.features.dorvovel.ui.confirmation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.EmphasizeDisable
import fr.ixvator.features.dorvovel.R
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldButtons
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldColumn

/**
 * Passing null for onConfirmClick hides the whole bottom bar content. The given modifier is
 * extended with fillMaxSize, so the screen always takes all available space.
 */
@Composable
internal fun RefundConfirmationScreen(
    version: RefundConfirmationVersion,
    onCloseClick: () -> Unit,
    onConfirmClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                actions = {
                    EmphasizeDisable {
                        // onCloseClick is the only action in the top bar, and the bar's title slot
                        // is left empty.
                        IconButton(onClick = onCloseClick) {
                            Icon(
                                sparkIcon = SparkIcons.Close,
                                contentDescription = null
                            )
                        }
                    }
                }
            )
        },
        bottomBar = {
            // The confirm button is only shown when a confirm action is provided
            if (onConfirmClick != null) {
                // With supportButton set to null, the bottom bar holds just the single full-width
                // main button.
                VehicleScaffoldButtons(
                    mainButton = {
                        ButtonFilled(
                            modifier = Modifier.fillMaxWidth(),
                            intent = ButtonIntent.Main,
                            onClick = onConfirmClick,
                            text = stringResource(R.string.p2p_vehicle_refund_confirmation_redirection_button)
                        )
                    },
                    supportButton = null
                )
            }
        },
        content = { innerPadding ->
            VehicleScaffoldColumn(innerPadding = innerPadding) {
                // The illustration is the same for every version; only the two texts below it
                // change.
                Illustration(
                    drawableRes = fr.ixvator.libraries.vehicledesign.R.drawable.p2p_vehicle_illustration_cancel_success,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
                RefundConfirmationTitle(version)
                RefundConfirmationDescription(version)
            }
        }
    )
}

@Composable
private fun RefundConfirmationTitle(version: RefundConfirmationVersion) {
    // This when has no else branch, so every version must be listed. PayinRefund is matched by
    // equality, while the two data-carrying versions are matched by type.
    val titleRes = when (version) {
        RefundConfirmationVersion.PayinRefund -> R.string.p2p_vehicle_refund_confirmation_payin_reservation_title
        is RefundConfirmationVersion.PostTransferRefund -> R.string.p2p_vehicle_refund_confirmation_transfered_title
        is RefundConfirmationVersion.WarrantyRefund -> R.string.p2p_vehicle_refund_confirmation_warranty_title
    }
    Text(
        text = stringResource(titleRes),
        style = SparkTheme.typography.headline1
    )
}

@Composable
private fun RefundConfirmationDescription(version: RefundConfirmationVersion) {
    // Both refund kinds that carry data insert refundAmount.toString() into their string's
    // placeholder as it is. For example, an amount whose toString gives 120 appears as 120, with
    // no currency formatting applied here. PayinRefund uses a description without an amount.
    val text = when (version) {
        RefundConfirmationVersion.PayinRefund -> stringResource(R.string.p2p_vehicle_refund_confirmation_payin_description)
        is RefundConfirmationVersion.PostTransferRefund -> stringResource(R.string.p2p_vehicle_refund_confirmation_transfered_description, version.refundAmount.toString())
        is RefundConfirmationVersion.WarrantyRefund -> stringResource(R.string.p2p_vehicle_refund_confirmation_warranty_description, version.refundAmount.toString())
    }
    // The description uses body2, beneath the headline1 title rendered just before it in the
    // column.
    Text(
        text = text,
        style = SparkTheme.typography.body2
    )
}
