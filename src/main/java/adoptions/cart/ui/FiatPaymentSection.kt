/*
 * Renders the fiat-payment part of the cart from one AdOptionsFiatPaymentUiModel, and renders
 * nothing when its payment list is empty. Otherwise it stacks, spaced by Dimens.large: a divider,
 * a header with the title, total price and an optional order id, an optional subtitle, and one
 * AdOptionItem per payment.
 */
package adoptions.cart.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.carousel.Dimens
import app.ui.components.AdOptionItem
import app.ui.components.toLocalizedString
import app.ui.divider.Divider
import app.ui.spacer.HorizontalSpacer
import app.ui.spacer.VerticalSpacer
import app.ui.text.Text
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.cart.model.AdOptionsFiatPaymentUiModel
import ui.theme.AppTypography

@Composable
internal fun FiatPaymentSection(
    fiatPaymentState: AdOptionsFiatPaymentUiModel,
    modifier: Modifier = Modifier,
) {
    // Destructuring is positional, so these five names bind to the model's component1 to
    // component5 in declaration order; reordering the model's properties would silently swap what
    // each name holds.
    val (title, subtitle, totalPrice, orderId, fiatPayments) = fiatPaymentState
    // display nothing if there are no fiat payments
    if (fiatPayments.isEmpty()) {
        return
    }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(Dimens.large)) {
        Divider(Modifier.fillMaxWidth())
        Column {
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
            ) {
                // Weight 1f gives the title all the width left after the spacer and price, so the
                // total price stays at the row's end and a long title wraps instead of pushing the
                // price off.
                Text(
                    text = title.toLocalizedString(),
                    modifier = Modifier.weight(1f, fill = true),
                    style = AppTypography.fontFamilies.title,
                )
                HorizontalSpacer(Dimens.medium)
                Text(
                    text = totalPrice.toLocalizedString(),
                    style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.body),
                )
            }
            // The order id line and its small spacer appear only when the model carries an id.
            if (orderId != null) {
                VerticalSpacer(Dimens.small)
                Text(
                    text = stringResource(R.string.ad_options_fiat_payment_order_id, orderId),
                    style = AppTypography.fontFamilies.small,
                )
            }
        }
        // A subtitle that localizes to an empty string is skipped, so no empty Text takes a
        // Dimens.large gap.
        if (subtitle.toLocalizedString().isNotEmpty()) {
            Text(text = subtitle.toLocalizedString(), style = AppTypography.fontFamilies.caption)
        }
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
            // Payments appear in list order, each with its count, tax-included price and
            // activation method.
            for (fiatPayment in fiatPayments) {
                AdOptionItem(
                    text = fiatPayment.name.toLocalizedString(),
                    count = fiatPayment.count,
                    priceText = fiatPayment.priceWithTaxIncluded,
                    modifier = Modifier.fillMaxWidth(),
                    activationText = fiatPayment.activationMethod.toLocalizedString(),
                )
            }
        }
    }
}
