/*
 * Builds the card payment screen by filling a shared payment detail layout with a pay label, the
 * price summary and the card body. State comes in as parameters and each user action goes straight
 * out through a callback, so the screen keeps no state of its own.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.composable.CardPaymentMethodBody
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.model.CardFormField
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state.CardMethodState
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state.PayButtonState
import fr.ixvator.features.selectpaymentmethodold.ui.v2.model.PriceSummary

/**
 * The caller owns cardMethodState and payButtonState, so a field edit or toggle shows up only once
 * the caller passes updated state back in.
 */
@Composable
fun CardScreen(
    modifier: Modifier = Modifier,
    cardMethodState: CardMethodState,
    priceSummary: PriceSummary,
    payButtonState: PayButtonState,
    onCardFormFieldChange: (CardFormField, String) -> Unit,
    onCardFormFieldLostFocus: (CardFormField) -> Unit,
    onSaveCardCheckedChange: () -> Unit,
    onSwitchToCardFormClick: () -> Unit,
    onSwitchToSavedCardClick: () -> Unit,
    onPayClick: () -> Unit
) {
    // The label puts the total, with currency and fraction digits, into the pay string; the header
    // is empty; animateContentSize makes changes in the card body's size animate instead of
    // jumping.
    PaymentDetailScreen(
        modifier = modifier,
        actionLabel = stringResource(
            R.string.select_payment_method_old_action_pay,
            priceSummary.totalAmount.toString(includeCurrency = true, includeFractionDigits = true)
        ),
        payButtonState = payButtonState,
        priceSummary = priceSummary,
        onActionClick = onPayClick,
        header = {},
        paymentMethods = {
            CardPaymentMethodBody(
                cardMethodState = cardMethodState,
                onCardFormFieldChange = onCardFormFieldChange,
                onCardFormFieldLostFocus = onCardFormFieldLostFocus,
                onSaveCardCheckedChange = onSaveCardCheckedChange,
                onSwitchToCardFormClick = onSwitchToCardFormClick,
                modifier = Modifier.animateContentSize(),
                onSwitchToSavedCardClick = onSwitchToSavedCardClick
            )
        }
    )
}
