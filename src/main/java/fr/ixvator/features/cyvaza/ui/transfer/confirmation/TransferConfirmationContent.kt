/*
 * Lays out the transfer confirmation body as a scrollable, horizontally centered column. It shows
 * a header, the transfer amount, the payment price section when the prices state carries
 * resources, and a warning-styled label button. It only reads the state it is given and raises no
 * events.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.cyvaza.R

@Composable
internal fun TransferConfirmationContent(
    state: TransferConfirmationState,
) {
    val pricesState = state.pricesState
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TransferConfirmationHeader()
        TextComponent(
            label = stringResource(R.string.cyvaza_transfer_confirmation_amount_label),
            text = pricesState.transferAmount.toString(),
            style = PriceStyle.RemainingPrice
        )
        // Resources are null for reservation versions, so the whole price section is skipped
        // there; otherwise the section gets warranty and fees alongside the wording.
        pricesState.resources?.let { showPaymentPrices(it, pricesState.warrantyAndFees) }
        TintedButtonWithLabel(
            icon = DesignIcons.Warning,
            text = stringResource(R.string.cyvaza_transfer_finalize_title),
            type = WarningLevel.Warning,
        )
    }
}
