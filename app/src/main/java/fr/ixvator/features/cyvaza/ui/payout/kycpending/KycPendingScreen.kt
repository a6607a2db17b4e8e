/*
 * Renders a stateless modal made only from resources: an illustration, a headline and a body text
 * stacked in a scrolling column, with one filled main button. All behavior belongs to the caller
 * through the two callbacks, and the only state kept here is the remembered scroll position.
 */
package fr.ixvator.features.cyvaza.ui.payout.kycpending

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
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout

import fr.ixvator.features.cyvaza.R
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * The main button calls onConfirmClick and the scaffold's close action calls onCloseClick, so the
 * caller decides whether the two differ; modifier styles only the scaffold.
 */
@Composable
fun KycPendingDisplay(
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The button slot passes its own modifier as it, and forwarding it keeps the scaffold's
    // placement; in the content, padding is applied before verticalScroll, so the insets stay
    // fixed while the content scrolls inside them.
    ModalScaffold(
        modifier = modifier,
        onClose = onCloseClick,
        mainButton = {
            ButtonFilled(
                text = stringResource(id = R.string.p2p_vehicle_payout_kyc_pending_action_ok),
                onClick = onConfirmClick,
                modifier = it,
                intent = ButtonIntent.Main
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(vertical = Layout.gutter)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
            horizontalAlignment = Alignment.Start,
        ) {
            // With a null contentDescription, accessibility services treat the illustration as
            // decorative; the drawable comes from the vehicle design library's R, not this
            // feature's.
            Illustration(
                drawableRes = fr.ixvator.libraries.vehicledesign.R.drawable.p2p_vehicle_illustration_vehicle_coin,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
            )

            // Gaps between the three children come from spacedBy(SpaceSize.large), not from
            // per-item padding, and full width lets the text wrap at the column edge.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.p2p_vehicle_payout_kyc_pending_title),
                style = SparkTheme.typography.headline1,
            )

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.p2p_vehicle_payout_kyc_pending_description),
                style = SparkTheme.typography.body2,
            )
        }
    }
}
