/*
 * Draws the buyer's transfer confirmation screen in Compose from a TransferConfirmationState and
 * two callbacks, and keeps no state of its own. The top bar has an up icon wired to the cancel
 * callback and a step bar. The bottom bar holds a single filled button wired to the confirm
 * callback. The body stacks a header, the amount paid to the seller, an optional fees block and a
 * warning info box. The fees block is drawn only when the state carries resources.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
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
import com.fenlelia.spark.icons.InfoOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.Price
import fr.ixvator.features.cyvaza.R
import fr.ixvator.features.cyvaza.provider.PaymentConfirmationResources
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.vehicledesign.R as VehicleDesignR
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoLayout
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoTint
import fr.ixvator.libraries.vehicledesign.ui.layout.VehiclePriceLayout
import fr.ixvator.libraries.vehicledesign.ui.layout.VehiclePriceLayoutType
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldButtons
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldColumn
import fr.ixvator.libraries.vehicledesign.ui.stepbar.VehicleStepBar

/**
 * Only two inputs turn into actions here: onCancelClick fires from the up icon and onConfirmClick
 * from the button, so every other part of the screen is read-only.
 */
@Composable
fun TransferConfirmationDisplay(
    state: TransferConfirmationState,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                TopAppBar(
                    title = { Text("") },
                    navigationIcon = { UpNavigationIcon(onClick = onCancelClick) }
                )

                // The progress value is read from an integer resource of the vehicle design
                // library, so this screen's place in the step sequence is set there rather than in
                // this file.
                VehicleStepBar(
                    progress = integerResource(id = VehicleDesignR.integer.p2p_vehicle_step_bar_buyer_transfer_progress)
                )
            }
        },
        bottomBar = {
            VehicleScaffoldButtons(
                {
                    // fillMaxWidth makes the confirm button span the whole bottom bar.
                    ButtonFilled(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onConfirmClick,
                        text = stringResource(R.string.p2p_vehicle_transfer_confirmation_action_confirm),
                        intent = ButtonIntent.Main
                    )
                },
                null
            )
        }
    ) { innerPadding ->
        VehicleScaffoldColumn(
            innerPadding = innerPadding,
            verticalSpacing = SpaceSize.large
        ) {
            // The column places SpaceSize.large between each of the four blocks below, so the
            // blocks themselves add no outer spacing.
            HeaderSection()

            VehiclePriceLayout(
                label = stringResource(R.string.p2p_vehicle_transfer_confirmation_seller_paiement),
                price = state.transferAmount.toString(),
                layoutType = VehiclePriceLayoutType.RemainingPrice
            )

            // When resources is null, the whole fees block is skipped, including warrantyAndFees,
            // so that price is never shown without its label and info text.
            state.resources?.let {
                FeesSection(resources = it, price = state.warrantyAndFees)
            }

            // The Warning tint sets this note apart from the neutral info text in the fees block.
            VehicleInfoLayout(
                icon = SparkIcons.InfoOutline,
                text = stringResource(R.string.p2p_vehicle_transfer_confirmation_info),
                backgroundTint = VehicleInfoTint.Warning
            )
        }
    }
}

/**
 * Static header with no inputs: an illustration, then the title and subtitle, separated by fixed
 * spacers.
 */
@Composable
private fun HeaderSection() {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // A null contentDescription means accessibility services treat the illustration as
        // decorative.
        Illustration(
            modifier = Modifier.fillMaxWidth(),
            drawableRes = VehicleDesignR.drawable.p2p_vehicle_illustration_transaction,
            contentDescription = null
        )

        VerticalSpacer(SpaceSize.xlarge)

        Text(
            text = stringResource(R.string.p2p_vehicle_transfer_confirmation_title),
            style = SparkTheme.typography.headline2
        )
        VerticalSpacer(SpaceSize.medium)

        Text(
            text = stringResource(R.string.p2p_vehicle_transfer_confirmation_subtitle),
            style = SparkTheme.typography.body1
        )
    }
}

/**
 * Lays out the fee label and the price on one row, with the explanatory info text underneath.
 */
@Composable
private fun FeesSection(resources: PaymentConfirmationResources, price: Price) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // weight(1f) gives the label all the width left over after the price, so the price
            // stays at the row's end; the end padding keeps a gap even when the label wraps.
            Text(
                text = resources.labelRes.toStringOrEmpty(),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = SpaceSize.medium),
                style = SparkTheme.typography.body2.highlight
            )
            Text(text = price.toString(), style = SparkTheme.typography.body2.highlight)
        }

        VerticalSpacer(SpaceSize.medium)

        // The neutral colour and the plain body2 style keep this text quieter than the highlighted
        // label and price above it.
        Text(text = resources.infoRes.toStringOrEmpty(), style = SparkTheme.typography.body2, color = SparkTheme.colors.neutral)
    }
}
