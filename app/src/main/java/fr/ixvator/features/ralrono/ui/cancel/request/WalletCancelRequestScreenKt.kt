/*
 * Renders a cancel-request page: an app bar with an up arrow, a full-width illustration, a
 * headline with body text, and two stacked full-width outlined buttons. Each tap goes straight to
 * one callback: the up arrow to onCancelClick, the upper button to onNoWireDoneClick and the lower
 * one to onWireDoneClick. The body lays out top to bottom in call order inside
 * VehicleScaffoldColumn, which receives the Scaffold's inner padding so content clears the top
 * bar.
 */
package fr.ixvator.features.ralrono.ui.cancel.request

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowRight
import com.fenlelia.spark.res.annotatedStringResource

import fr.ixvator.features.ralrono.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldColumn

/**
 * Stateless cancel-request screen: every user choice is handed to the caller through one of the
 * three callbacks, so navigation and any follow-up action live outside this composable.
 */
@Composable
fun WalletCancelRequestScreen(
    onCancelClick: () -> Unit,
    onWireDoneClick: () -> Unit,
    onNoWireDoneClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is chained with fillMaxWidth, so caller constraints are kept and full
    // width is added on top. The title lambda is empty, so the bar shows only the up icon, and
    // pressing it is reported as onCancelClick.
    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    UpNavigationIcon(
                        onClick = {
                            onCancelClick()
                        }
                    )
                }
            )
        }
    ) { innerPadding ->

        VehicleScaffoldColumn(innerPadding = innerPadding) {

            // A null contentDescription marks the illustration as decorative, so accessibility
            // services skip it and the text below carries the meaning.
            Illustration(
                drawableRes = fr.ixvator.libraries.vehicledesign.R.drawable.p2p_vehicle_illustration_cancel_agreement,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )

            // Top arrangement with Start alignment keeps the title and body stacked from the top
            // and aligned to the start edge, whatever alignment the outer column applies.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.p2p_vehicle_wallet_cancel_request_title),
                    style = SparkTheme.typography.headline2,
                )

                // This medium spacer is the only gap set between title and body.
                VerticalSpacer(SpaceSize.medium)

                // The body uses annotatedStringResource while the title uses plain stringResource,
                // so any styling spans in the info string are kept only here.
                Text(
                    text = annotatedStringResource(id = R.string.p2p_vehicle_wallet_cancel_request_info),
                    style = SparkTheme.typography.body1,
                )
            }

            // The "no wire" and "wire done" buttons share identical styling, so only the label and
            // callback tell them apart; keep both in sync when changing one.
            ButtonOutlined(
                onClick = onNoWireDoneClick,
                text = stringResource(id = R.string.p2p_vehicle_wallet_cancel_request_action_no_wire),
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Large,
                intent = ButtonIntent.Support,
                icon = SparkIcons.arrowRight,
                iconSide = IconSide.END
            )

            // Declared after the no-wire button, so it is drawn below it; swapping these two calls
            // swaps their screen positions but not their callbacks.
            ButtonOutlined(
                onClick = onWireDoneClick,
                text = stringResource(id = R.string.p2p_vehicle_wallet_cancel_request_action_wire),
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Large,
                intent = ButtonIntent.Support,
                icon = SparkIcons.arrowRight,
                iconSide = IconSide.END
            )
        }
    }
}
