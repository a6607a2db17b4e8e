/*
 * Picks what to show under the card payment option from the current CardMethodState: an editable
 * card form, an indeterminate progress bar while loading, or the SavedCard view. The form receives
 * the field change, focus loss, save-card toggle and switch-to-saved-card callbacks. SavedCard
 * receives only the switch-to-form callback.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.progress.LinearProgressIndicatorIndeterminate
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.model.CardFormField
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state.CardMethodState

/**
 * onSwitchToSavedCardClick comes after modifier, so callers can pass it as a trailing lambda. Each
 * callback reaches only one state branch.
 */
@Composable
internal fun CardPaymentMethodBody(
    cardMethodState: CardMethodState,
    onCardFormFieldChange: (CardFormField, String) -> Unit,
    onCardFormFieldLostFocus: (CardFormField) -> Unit,
    onSaveCardCheckedChange: () -> Unit,
    onSwitchToCardFormClick: () -> Unit,
    modifier: Modifier = Modifier,
    onSwitchToSavedCardClick: () -> Unit
) {
    // TopStart pins whichever child is shown to the top start corner, so changing state does not
    // recentre the content.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Loading shows a full-width bar and takes no callbacks. The form and saved card branches
        // receive the state itself, smart-cast to their subtype.
        when (cardMethodState) {
            is CardMethodState.CardForm -> CardForm(
                state = cardMethodState,
                onFieldChange = onCardFormFieldChange,
                onFieldLostFocus = onCardFormFieldLostFocus,
                onSaveCardCheckedChange = onSaveCardCheckedChange,
                onSwitchToSavedCardClick = onSwitchToSavedCardClick,
            )

            is CardMethodState.Loading -> LinearProgressIndicatorIndeterminate(
                modifier = Modifier.fillMaxWidth()
            )

            is CardMethodState.SavedCard -> SavedCard(
                savedCardState = cardMethodState,
                onSwitchToCardFormClick = onSwitchToCardFormClick,
            )
        }
    }
}
