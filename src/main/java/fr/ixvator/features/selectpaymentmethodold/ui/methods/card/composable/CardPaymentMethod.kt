/*
 * Shows the card payment option as a selectable item, with a card icon as its title and a body
 * built from CardMethodState. The caller's callbacks pass straight through, and the two switch
 * callbacks get new names for the body.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.composable

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.model.CardFormField
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state.CardMethodState
import fr.ixvator.features.selectpaymentmethodold.ui.methods.compose.PaymentMethodItem

/**
 * Keeps no state of its own: isSelected and cardMethodState come from the caller and each user
 * action leaves through a callback, so the screen changes only once the caller updates that state.
 */
@Composable
fun CardPaymentMethod(
    isSelected: Boolean,
    onSelect: (PaymentMethod) -> Unit,
    cardMethodState: CardMethodState,
    onCardFormFieldChange: (CardFormField, String) -> Unit,
    onCardFormFieldLostFocus: (CardFormField) -> Unit,
    onSaveCardCheckedChange: () -> Unit,
    onSwitchToCardFormClick: () -> Unit,
    onSwitchToSavedCardClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The item is fixed to PaymentMethod.Card, and onSwitchToCardFormClick becomes the body's
    // onUseAnotherCardClicked while onSwitchToSavedCardClick becomes onUseSavedCardClicked.
    PaymentMethodItem(
        paymentMethod = PaymentMethod.Card,
        isSelected = isSelected,
        onSelect = onSelect,
        title = {
            Icon(
                painter = painterResource(R.drawable.ic_credit_cards_24dp),
                contentDescription = "Card payment icon"
            )
        },
        method = {
            CardPaymentMethodBody(
                cardMethodState = cardMethodState,
                onCardFormFieldChange = onCardFormFieldChange,
                onCardFormFieldLostFocus = onCardFormFieldLostFocus,
                onSaveCardCheckedChange = onSaveCardCheckedChange,
                onUseAnotherCardClicked = onSwitchToCardFormClick,
                onUseSavedCardClicked = onSwitchToSavedCardClick,
            )
        },
        modifier = modifier
    )
}
