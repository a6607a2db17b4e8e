/*
 * Renders a modal with an illustration, a fixed title and a description, and picks its text and
 * buttons from the given next-flow type. CancellationReasonsNextFlowScreen passes that type to
 * MainButton and SecondaryButton, which switch on it the same way as the description does.
 * AD_DELETION shows a filled delete button and an outlined pause button, DELIVERY_MODES_UPDATE
 * shows only a filled update button, and NONE shows no buttons and an empty description. The
 * screen holds no state and only forwards taps to the caller's callbacks.
 */
package fr.ixvator.features.p2pcancellationreason.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.p2pcore.models.CancellationConfirmationNextFlowType
import fr.ixvator.p2pcore.models.CancellationConfirmationNextFlowType.AD_DELETION
import fr.ixvator.p2pcore.models.CancellationConfirmationNextFlowType.DELIVERY_MODES_UPDATE
import fr.ixvator.p2pcore.models.CancellationConfirmationNextFlowType.NONE
import fr.ixvator.features.p2pcancellationreason.R

@Composable
fun CancellationReasonsNextFlowScreen(
    onCloseModal: () -> Unit,
    onDeleteAd: () -> Unit,
    onPauseAd: () -> Unit,
    onDeliveriesUpdate: () -> Unit,
    cancellationConfirmationNextFlowType: CancellationConfirmationNextFlowType,
    modifier: Modifier = Modifier
) {
    // Closing goes straight to onCloseModal. Both button slots get the same type, so the main and
    // support actions always belong to the same flow.
    ModalScaffold(
        onClose = onCloseModal,
        modifier = modifier,
        mainButton = {
            MainButton(
                type = cancellationConfirmationNextFlowType,
                onDeleteAdClick = { onDeleteAd() },
                onUpdateDeliveriesClick = { onDeliveriesUpdate() }
            )
        },
        supportButton = {
            SecondaryButton(type = cancellationConfirmationNextFlowType, onPauseAdClick = { onPauseAd() })
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(16.dp)
            // A null contentDescription gives the image no spoken label, so the title and
            // description carry all the text.
            Illustration(
                R.drawable.p2p_cancellation_reason_img_transaction_cancelled,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            VerticalSpacer(36.dp)
            Text(
                text = stringResource(R.string.p2p_cancellation_reason_next_flow_title),
                style = SparkTheme.typography.headline1
            )
            // This when is used as an expression, so it must cover every enum value. A new flow
            // type will not compile until it gets a description here.
            Text(
                text = when (cancellationConfirmationNextFlowType) {
                    // NONE still emits a Text with an empty string rather than leaving the Text
                    // out.
                    NONE -> ""
                    AD_DELETION -> stringResource(R.string.p2p_cancellation_reason_next_flow_ad_deletion_desc)
                    DELIVERY_MODES_UPDATE -> stringResource(R.string.p2p_cancellation_reason_next_flow_deliveries_update_desc)
                },
                style = SparkTheme.typography.body1
            )
        }
    }
}

/**
 * The main action is a full-width filled button that is always enabled and never loading. Each
 * flow type wires only its own callback.
 */
@Composable
fun MainButton(
    type: CancellationConfirmationNextFlowType,
    onDeleteAdClick: () -> Unit,
    onUpdateDeliveriesClick: () -> Unit
) {
    when (type) {
        // NONE emits nothing, so the main button slot stays empty.
        NONE -> { }
        AD_DELETION -> {
            ButtonFilled(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.p2p_cancellation_reason_next_flow_ad_deletion_btn_delete_ad),
                onClick = onDeleteAdClick,
                enabled = true,
                isLoading = false
            )
        }
        DELIVERY_MODES_UPDATE -> {
            ButtonFilled(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.p2p_cancellation_reason_next_flow_deliveries_update_btn),
                onClick = onUpdateDeliveriesClick,
                enabled = true,
                isLoading = false
            )
        }
    }
}

/**
 * Only AD_DELETION has a secondary action, which is pausing the ad, so only onPauseAdClick is
 * taken.
 */
@Composable
fun SecondaryButton(
    type: CancellationConfirmationNextFlowType,
    onPauseAdClick: () -> Unit
) {
    when (type) {
        NONE -> {}
        AD_DELETION -> {
            ButtonOutlined(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.p2p_cancellation_reason_next_flow_ad_deletion_btn_pause_ad),
                onClick = onPauseAdClick
            )
        }
        // The delivery update flow has a single action, so no outlined button is shown.
        DELIVERY_MODES_UPDATE -> {}
    }
}
