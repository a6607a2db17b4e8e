/*
 * Shows a payout confirmation step: while a request is pending it shows a full-screen loader, and
 * otherwise a modal with an illustration, a sentence containing the payout amount, and confirm and
 * cancel buttons. The screen holds no state of its own. The caller decides when it is loading and
 * reacts to the two click callbacks.
 */
package fr.ixvator.features.cyvaza.ui.payout.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.cyvaza.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.vehicledesign.R as LibVehicleDesignR

/**
 * payoutAmount is placed into the title string unchanged, so the caller must pass it already
 * formatted for display.
 */
@Composable
fun PayoutConfirmationScreen(
    isLoading: Boolean,
    payoutAmount: String,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // While isLoading is true the modal is not composed at all, so neither button is present for a
    // repeated confirm.
    if (isLoading) {
        LoadingScreen()
    } else {
        // Both onClose and the cancel button call onCancelClick, so closing the modal and pressing
        // cancel follow the same path. Each button slot receives a modifier from the scaffold and
        // passes it on.
        ModalScaffold(
            onClose = onCancelClick,
            modifier = modifier,
            mainButton = {
                ButtonFilled(
                    intent = ButtonIntent.Main,
                    onClick = onConfirmClick,
                    text = stringResource(R.string.p2p_vehicle_payout_funds_action_confirm),
                    modifier = it
                )
            },
            supportButton = {
                ButtonOutlined(
                    onClick = onCancelClick,
                    text = stringResource(R.string.p2p_vehicle_payout_funds_action_cancel),
                    intent = ButtonIntent.Support,
                    modifier = it
                )
            },
            content = { paddingValues ->
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .padding(vertical = Layout.gutter)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(space = SpaceSize.large),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The content description is null, so accessibility services treat the
                    // illustration as decorative.
                    Illustration(
                        drawableRes = LibVehicleDesignR.drawable.p2p_vehicle_illustration_transaction,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth()
                    )
                    // annotatedStringResource puts payoutAmount into the title resource's
                    // placeholder, and any styling comes from the resource.
                    Text(
                        text = annotatedStringResource(
                            id = R.string.p2p_vehicle_payout_funds_title,
                            payoutAmount
                        ),
                        style = SparkTheme.typography.body1
                    )
                }
            }
        )
    }
}
