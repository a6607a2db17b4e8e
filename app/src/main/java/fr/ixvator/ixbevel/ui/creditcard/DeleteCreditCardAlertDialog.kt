/*
 * Shows a confirmation dialog before a saved credit card is deleted, with a danger-styled filled
 * button that calls onConfirmButtonClick and a ghost button that calls onDismissButtonClick. The
 * title, description and both button labels come from string resources, and tonal elevation is set
 * to zero.
 */
package fr.ixvator.ixbevel.ui.creditcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.dialog.AlertDialog
import com.fenlelia.spark.components.text.Text
import fr.ixvator.ixbevel.R

@Composable
fun DeleteCreditCardAlertDialog(
    onConfirmButtonClick: () -> Unit,
    onDismissButtonClick: () -> Unit
) {
    // The dialog keeps no visibility state, so it stays on screen until the caller stops composing
    // it; any dismiss request is routed to the same callback as the cancel button.
    AlertDialog(
        onDismissRequest = { onDismissButtonClick() },
        confirmButton = {
            ButtonFilled(
                text = stringResource(R.string.account_payment_methods_credit_card_deletion_confirm),
                onClick = onConfirmButtonClick,
                intent = ButtonIntent.Danger
            )
        },
        dismissButton = {
            ButtonGhost(
                text = stringResource(R.string.account_payment_methods_credit_card_deletion_cancel),
                onClick = onDismissButtonClick,
                intent = ButtonIntent.Support
            )
        },
        title = {
            Text(text = stringResource(R.string.account_payment_methods_credit_card_deletion_title))
        },
        text = {
            Text(text = stringResource(R.string.account_payment_methods_credit_card_deletion_description))
        },
        tonalElevation = 0.dp,
    )
}
