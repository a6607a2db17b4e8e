/*
 * Two composables render a transfer confirmation from the same TransferConfirmationState. The
 * first builds the screen from a done message, a remaining-amount line, an optional payment price
 * block and a warning-level information notice. The second hands the whole state to
 * TransferConfirmationBody.
 */
package app.transferui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.carousel.Dimens
import app.ui.compose13.PriceLine
import app.ui.compose13.WarningLevel
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.PaymentPrice
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationBody
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferDoneMessage

@Composable
internal fun TransferConfirmationContent(
    state: TransferConfirmationState,
    innerPadding: PaddingValues,
) {
    VehicleScaffoldColumn(innerPadding, contentPadding = Dimens.medium) {
        TransferDoneMessage()

        // The amount's text is whatever its toString() produces, and the fourth argument is passed
        // positionally as null.
        EnergySummaryLine(
            title = stringResource(R.string.vehicle_scaffold_summary_remaining),
            price = state.pricesState.transferAmount.toString(),
            textPriceLine = PriceLine.RemainingPrice,
            null,
        )

        // Binding to a local gives PaymentPrice a smart-cast non-null value, and null resources
        // leave the price block out entirely.
        when (val resources = state.pricesState.resources) {
            null -> {
                // Nothing to show
            }
            else -> PaymentPrice(
                resources = resources,
                warrantyAndFees = state.pricesState.warrantyAndFees,
            )
        }

        EnergyHelperModal(
            content = stringResource(R.string.transfer_confirmation_transfer_information),
            icon = warningIcon(),
            warningLevel = WarningLevel.Warning
        )
    }
}

@Composable
internal fun TransferConfirmationDetailsContent(
    state: TransferConfirmationState,
    innerPadding: PaddingValues,
) {
    // Medium padding is applied first and innerPadding second, so the two insets add up.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Dimens.medium)
            .padding(innerPadding),
    ) {
        TransferConfirmationBody(state)
    }
}
