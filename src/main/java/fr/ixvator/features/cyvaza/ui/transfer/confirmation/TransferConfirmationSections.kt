/*
 * Holds the Compose pieces of the transfer confirmation screen. One shows the warranty-and-fees
 * line with its description, one shows the payment-validated message, and one wraps the screen in
 * a scaffold. The scaffold's top bar gets the cancel handler, its bottom bar gets the confirm
 * handler, and its body gets the state.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.carousel.Dimens
import fr.ixvator.core.Price
import fr.ixvator.features.cyvaza.R
import fr.ixvator.features.cyvaza.provider.PaymentConfirmationResources
import image.Icon
import scaffold.AdOptionsScaffold
import spacer.VerticalSpacer
import text.Text
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal
import wording.toLocalizedString

/**
 * Title and price sit on one row, with the localized description beneath them.
 */
@Composable
fun showPaymentPrices(resources: PaymentConfirmationResources, warrantyAndFees: Price) {
    Column {
        Row {
            // weight(1f) lets the title take all the row width the price leaves, which pushes the
            // price to the end. The end padding keeps the two from touching.
            Text(
                text = resources.title.toLocalizedString(),
                modifier = Modifier.weight(1f).padding(end = Dimens.spacingSmall),
                style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.body2)
            )
            // The amount is shown as the Price's own toString output, with no extra formatting
            // here.
            Text(
                text = warrantyAndFees.toString(),
                style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.body2)
            )
        }
        VerticalSpacer(Dimens.spacingSmall)
        // Unlike the row above, the description uses the normal body2 style in the theme's text
        // color.
        Text(
            text = resources.description.toLocalizedString(),
            color = ThemeColorsLocal.colors.current.textColor(),
            style = AppTypography.fontFamilies.current.body2,
        )
    }
}

/**
 * Static success view: a tick icon, a title and a label, all taken from app resources.
 */
@Composable
fun showTransferDoneMessage() {
    Column(Modifier.fillMaxWidth()) {
        // A null content description marks the tick as decorative for accessibility services.
        Icon(
            R.drawable.alltransfer_green_progress_tick,
            null,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(Dimens.spacingMedium)
        Text(
            text = stringResource(id = R.string.lbc_cyvaza_paymentcodevalidation_paymentvalidatedtitle),
            style = AppTypography.fontFamilies.current.title,
        )
        VerticalSpacer(Dimens.spacingSmall)
        Text(
            text = stringResource(id = R.string.lbc_cyvaza_paymentcodevalidation_paymentvalidatedlabel),
            style = AppTypography.fontFamilies.current.body1,
        )
    }
}

/**
 * Connects the state and the two click callbacks to the scaffold's slots.
 */
@Composable
internal fun showTransferConfirmation(
    state: TransferConfirmationState,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended with fillMaxWidth, so any width the caller sets is
    // combined with full width.
    AdOptionsScaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = { TransferConfirmationTopBar(onCancelClick) },
        bottomBar = { TransferConfirmationBottomBar(onConfirmClick) },
    ) {
        // The whole state goes to the content, which decides what to draw from it.
        TransferConfirmationContent(state)
    }
}
