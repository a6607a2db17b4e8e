/*
 * A full-width confirmation screen made of a title, a warning panel, a seller-info line, an
 * optional reservation-price line and a single confirm button in the bottom bar. It keeps no state
 * of its own and only forwards taps to the two callbacks the caller passes in. The confirm button
 * calls onConfirmClick, and the up arrow in the top bar calls onCloseClick.
 */
package fr.ixvator.features.ralrono.ui.cancel.confirmation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.mailOutline
import com.fenlelia.spark.icons.moneyOutline
import com.fenlelia.spark.icons.warningOutline
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.core.Price
import fr.ixvator.features.ralrono.R
import fr.ixvator.libraries.vehicledesign.ui.info.VehicleInfoWithIcon
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoLayout
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoTint
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldButtons
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldColumn

/**
 * Callers must handle both callbacks, since the screen does nothing after a tap. The screen always
 * fills the width it is given, because fillMaxWidth is added after any caller modifiers.
 */
@Composable
internal fun WalletCancelConfirmationScreen(
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    reservationPrice: Price? = null
) {
    // The scaffold's padding values are handed to the column so the content clears both bars. The
    // bottom bar holds only the confirm button, so the up icon is the only way out besides
    // confirming.
    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    UpNavigationIcon(onClick = onCloseClick)
                }
            )
        },
        bottomBar = {
            VehicleScaffoldButtons(
                mainButton = {
                    ButtonFilled(
                        onClick = onConfirmClick,
                        text = stringResource(
                            R.string.p2p_vehicle_wallet_cancel_confirmation_confirm
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        intent = ButtonIntent.Main
                    )
                },
                supportButton = null
            )
        }
    ) { paddingValues ->
        VehicleScaffoldColumn(
            innerPadding = paddingValues
        ) {
            Text(
                text = stringResource(R.string.p2p_vehicle_wallet_cancel_confirmation_title),
                style = SparkTheme.typography.headline2
            )

            // Only the warning uses the tinted layout; the two info lines below are untinted. All
            // three use full-size rather than compact sizing.
            VehicleInfoLayout(
                icon = SparkIcons.warningOutline,
                text = stringResource(R.string.p2p_vehicle_wallet_cancel_confirmation_warning),
                backgroundTint = VehicleInfoTint.Warning,
                useCompactSizes = false
            )

            VehicleInfoWithIcon(
                icon = SparkIcons.mailOutline,
                infoResId = R.string.p2p_vehicle_wallet_cancel_confirmation_seller_info,
                useCompactSizes = false
            )

            // When reservationPrice is null, which is the default, no money line is drawn at all.
            reservationPrice?.let {
                // Inside let, the parameter is read directly rather than through it. The price's
                // toString() result fills the format argument of the annotated string.
                VehicleInfoWithIcon(
                    icon = SparkIcons.moneyOutline,
                    info = annotatedStringResource(
                        id = R.string
                            .p2p_vehicle_wallet_cancel_confirmation_reservation_info,
                        reservationPrice.toString()
                    ),
                    useCompactSizes = false
                )
            }
        }
    }
}
