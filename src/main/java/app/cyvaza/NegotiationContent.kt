/*
 * Renders the negotiation screen body for a successful price state, in this order: the price
 * breakdown with available funds, contact actions, the minimum-price label, the vehicle price, an
 * editable amount field and a secure-payment notice. A payment summary follows only when resources
 * exist. The class is built with the state and callbacks, then called like a composable function
 * with the scaffold padding. The amount field shows textState and reports edits through a
 * StateUpdateHandler that holds textChangeCallback and textState.
 */
package app.cyvaza

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.compose13.WarningLevel
import app.ui.support.ContactActions
import app.ui4.TintedButtonWithLabel
import app.ui4.VehicleScaffoldColumn
import app.notificationpreferences.ui.TextComponent
import app.fenlelio.IconProvider
import app.ui.compose.StateUpdateHandler
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationInputState
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationState
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.DisplayAmountField
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.DisplayPaymentSummary
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.DisplayPriceBreakdown
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.DisplayVehiclePrice
import app.ui.theme.LocalThemeColors

class NegotiationContent(
    val state: TransferNegotiationState.TransferNegotiationPricesState.Success,
    val inputState: TransferNegotiationInputState,
    val textState: MutableState<String>,
    val textChangeCallback: (String) -> Unit,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        VehicleScaffoldColumn(paddingValues = padding) {
            val pricing = state.resources
            DisplayPriceBreakdown(pricing?.breakdown, state.availableFunds, null)
            ContactActions()
            TextComponent(
                text = stringResource(R.string.transfer_negotiation_minimum_price_label),
                style = LocalThemeColors.current.body,
            )
            DisplayVehiclePrice(state.vehiclePrice.toString())
            // remember is keyed on textState and textChangeCallback, so the same handler survives
            // recompositions and is rebuilt only when one of them changes.
            val snapshotValue =
                remember(textState, textChangeCallback) {
                    StateUpdateHandler(updateState = textChangeCallback, textState)
                }
            // Reading textState.value here makes this composable recompose whenever the text
            // changes.
            DisplayAmountField(textState.value, inputState, snapshotValue)
            val icon = IconProvider.securePaymentIcon()
            val summary = stringResource(R.string.transfer_negotiation_secure_payment_desc)
            val blurb = stringResource(R.string.transfer_negotiation_secure_payment_title)
            TintedButtonWithLabel(
                icon = icon,
                title = blurb,
                warningLevel = WarningLevel.Neutral,
                description = summary,
            )
            // When resources is null the summary is left out, while the breakdown above still
            // receives null.
            pricing?.let {
                DisplayPaymentSummary(it)
            }
        }
    }
}
