/*
 * Renders the saved-card part of the payment methods screen from a CardState. showCardPreview
 * chooses what to draw: a placeholder row unless a card is saved, otherwise
 * showCardDeletionValidation, which shows a header, the card preview and, after a delete tap, a
 * confirmation dialog. Dialog visibility is local saveable state, and the deletion callback is
 * passed down unchanged through each layer. Only the dialog's confirm button invokes
 * onValidateCardDeletion, after closing the dialog.
 */
package app.compose7

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compose.lambdas.DialogComponents
import app.paymentmethods.state.CardState
import app.paymentmethods.state.SavedCardExists
import app.resources.stringResource
import com.fenlelia.spark.components.surface.Surface
import app.ui4.CardPlaceholder
import app.ui4.LoadingPlaceholder
import app.ui4.MessageHeader
import app.ui4.PaymentCardPreview
import features.marker.AD_DEFAULT_MODIFIER
import features.marker.CodeMarker
import fr.ixvator.design.paymentcard.model.PaymentCardPreviewUi

@Composable
fun showCardPreview(cardState: CardState, onValidateCardDeletion: () -> Unit) {
    // Only SavedCardExists shows the card and delete flow; Loading, NoSavedCard and any unmatched
    // state all draw a two-placeholder row with identical content.
    when (cardState) {
        CardState.Loading -> showLoadingTag()
        is SavedCardExists -> showCardDeletionValidation(
            cardState.cardPreviewUi,
            onValidateCardDeletion = { onValidateCardDeletion() }
        )
        CardState.NoSavedCard -> showLoadingTagAlt()
        else -> showLoadingTagAlt()
    }
}

/**
 * Shows the header using the has-saved-card title and message resources; the modifier defaults to
 * AD_DEFAULT_MODIFIER.
 */
@Composable
fun showLoadingMessage(modifier: CodeMarker = AD_DEFAULT_MODIFIER) {
    MessageHeader(
        title = stringResource(R.string.payment_methods_details_has_saved_card_title),
        subtitle = stringResource(R.string.payment_methods_details_has_saved_card_message),
        modifier = modifier
    )
}

/**
 * Placeholder row tagged credit_card_loading_tag so UI tests can locate it.
 */
@Composable
fun showLoadingTag() {
    CardPlaceholder(
        leading = { LoadingPlaceholder() },
        modifier = Modifier.testTag("credit_card_loading_tag"),
        trailing = { LoadingPlaceholder() }
    )
}

/**
 * Drawn for NoSavedCard and unmatched states; it carries the same test tag as the loading row, so
 * tests can't tell the two apart by tag.
 */
@Composable
fun showLoadingTagAlt() {
    CardPlaceholder(
        leading = { LoadingPlaceholder() },
        modifier = Modifier.testTag("credit_card_loading_tag"),
        trailing = { LoadingPlaceholder() }
    )
}

@Composable
fun showConfirmDeleteDialog(
    onConfirmButtonClick: () -> Unit,
    onDismissButtonClick: () -> Unit
) {
    // onDismissRequest goes to the same callback as the cancel button, so any dismissal simply
    // closes the dialog.
    DialogComponents(
        onDismissRequest = { onDismissButtonClick() },
        confirmButton = {
            TextButton(onClick = onConfirmButtonClick) {
                Text(stringResource(R.string.payment_methods_deletion_confirmation_dialog_confirm))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissButtonClick) {
                Text(stringResource(R.string.payment_methods_deletion_confirmation_dialog_cancel))
            }
        },
        title = { Text(stringResource(R.string.payment_methods_deletion_confirmation_dialog_title)) },
        text = { Text(stringResource(R.string.payment_methods_deletion_confirmation_dialog_message)) },
        tonalElevation = 0.dp
    )
}

@Composable
fun showCardDeletionValidation(ui: PaymentCardPreviewUi?, onValidateCardDeletion: () -> Unit) {
    // Survives configuration changes so an open confirmation dialog stays open
    val isDeleteDialogVisible = rememberSaveable { mutableStateOf(false) }
    Surface {
        showLoadingMessage()
        // Tapping delete only opens the confirmation dialog; nothing is deleted at this point.
        PaymentCardPreview(
            ui = ui,
            onDeleteClick = { isDeleteDialogVisible.value = true }
        )
        if (isDeleteDialogVisible.value) {
            // Confirm hides the dialog before calling onValidateCardDeletion, so it closes even if
            // deletion starts a long operation; cancel and dismiss only hide it.
            showConfirmDeleteDialog(
                onConfirmButtonClick = {
                    isDeleteDialogVisible.value = false
                    onValidateCardDeletion()
                },
                onDismissButtonClick = { isDeleteDialogVisible.value = false }
            )
        }
    }
}
