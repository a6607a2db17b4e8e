/*
 * Renders a screen with no state of its own. The up arrow in the top bar and the filled main
 * button in the bottom bar hand their clicks straight to the two callbacks, so the caller decides
 * what closing or agreeing does. The body shows an illustration, a headline and two paragraphs.
 * Only the reservation flag changes what is drawn.
 */
package fr.ixvator.features.ralrono.ui.cancel.wait

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.ralrono.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.R as VehicleDesignR
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldButtons
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldColumn

@Suppress("LongParameterList")
@Composable
fun WalletCancelWaitScreen(
    isReservationAvailable: Boolean,
    onAgreeClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth is chained after the caller's modifier, so the scaffold spans the available
    // width on top of whatever the caller passed in.
    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = { UpNavigationIcon(onClick = onCloseClick) }
            )
        },
        bottomBar = {
            VehicleScaffoldButtons(
                mainButton = {
                    ButtonFilled(
                        text = stringResource(R.string.p2p_vehicle_wallet_cancel_wait_accept),
                        intent = ButtonIntent.Main,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onAgreeClick
                    )
                }
            )
        }
    ) { innerPadding ->
        VehicleScaffoldColumn(innerPadding = innerPadding) {
            // No content description is given, so the illustration carries no spoken text of its
            // own.
            Illustration(
                modifier = Modifier.fillMaxWidth(),
                drawableRes = VehicleDesignR.drawable.p2p_vehicle_illustration_wallet,
                contentDescription = null
            )
            Text(
                text = stringResource(R.string.p2p_vehicle_wallet_cancel_wait_title),
                style = SparkTheme.typography.headline2
            )
            // Groups the two paragraphs and their spacer into a single child of
            // VehicleScaffoldColumn so they are laid out together; Top and Start are Column's own
            // defaults.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = stringResource(R.string.p2p_vehicle_wallet_cancel_wait_info),
                    style = SparkTheme.typography.body1
                )
                VerticalSpacer(SpaceSize.large)
                // Only the wording switches: true selects the reservation amount string and false
                // selects the without-reservation variant. Both use the highlighted body style, so
                // the paragraph looks the same either way.
                Text(
                    text = if (isReservationAvailable) {
                        stringResource(R.string.p2p_vehicle_wallet_cancel_wait_reservation_amount)
                    } else {
                        stringResource(R.string.p2p_vehicle_wallet_cancel_wait_reservation_amount_without_reservation)
                    },
                    style = SparkTheme.typography.body1.highlight
                )
            }
        }
    }
}
