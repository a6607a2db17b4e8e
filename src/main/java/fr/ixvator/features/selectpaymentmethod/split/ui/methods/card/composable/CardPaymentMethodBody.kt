/*
 * Shows the body of the card payment method by switching on the current CardMethodState variant:
 * an editable card form, a saved card view, or an indeterminate progress bar while loading. Each
 * caller callback is passed only to the variant that uses it, so field edits, focus loss, the
 * save-card toggle and the switch to a saved card reach the form, while the switch back to the
 * form reaches the saved card view.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.progress.LinearProgressIndicatorIndeterminate
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.model.CardFormField
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.state.CardMethodState

@Composable
fun CardPaymentMethodBody(
    cardMethodState: CardMethodState,
    onCardFormFieldChange: (field: CardFormField, value: String) -> Unit,
    onCardFormFieldLostFocus: (field: CardFormField) -> Unit,
    onSaveCardCheckedChange: () -> Unit,
    onSwitchToCardFormClick: () -> Unit,
    modifier: Modifier = Modifier,
    onSwitchToSavedCardClick: () -> Unit,
) {
    // The caller's modifier sizes this Box, not its children, and TopStart anchors whichever child
    // is drawn to the top-left corner.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        when (cardMethodState) {
            is CardMethodState.CardForm -> {
                CardForm(
                    state = cardMethodState,
                    onFieldChange = onCardFormFieldChange,
                    onFieldLostFocus = onCardFormFieldLostFocus,
                    onSaveCardCheckedChange = onSaveCardCheckedChange,
                    onSwitchToSavedCardClick = onSwitchToSavedCardClick,
                )
            }

            is CardMethodState.SavedCard -> {
                SavedCard(
                    savedCardState = cardMethodState,
                    onSwitchToCardFormClick = onSwitchToCardFormClick,
                )
            }

            is CardMethodState.Loading -> {
                // Uses a fresh fillMaxWidth modifier instead of the caller's, so the bar spans the
                // Box width whatever the caller passed.
                LinearProgressIndicatorIndeterminate(
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
