/*
 * Shows a confirmation dialog before a saved card is deleted. It has a filled danger-intent
 * confirm button and a ghost support-intent dismiss button, and it takes its title, description
 * and button labels from string resources. It keeps no state, so the caller decides when it is
 * shown and what each callback does.
 */
package com.fenlelia.features.accountbankinginformation.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.features.accountbankinginformation.R
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.dialog.AlertDialog
import com.fenlelia.spark.components.text.Text

/**
 * Neither callback closes the dialog here, so hiding it is left to what the caller does in
 * onConfirmClick and onDismissClick.
 */
@Composable
internal fun DeleteSavedCardDialog(
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // onDismissClick is wired to both the dismiss button and onDismissRequest, so any dismiss
    // request the dialog reports is treated like pressing dismiss; only the confirm button reaches
    // onConfirmClick.
    AlertDialog(
        onDismissRequest = onDismissClick,
        confirmButton = {
            ButtonFilled(
                onClick = onConfirmClick,
                text = stringResource(id = R.string.accountbankinginformation_delete_saved_card_dialog_action_confirm),
                size = ButtonSize.Medium,
                intent = ButtonIntent.Danger
            )
        },
        modifier = modifier,
        dismissButton = {
            ButtonGhost(
                onClick = onDismissClick,
                text = stringResource(id = R.string.accountbankinginformation_delete_saved_card_dialog_action_dismiss),
                size = ButtonSize.Medium,
                intent = ButtonIntent.Support
            )
        },
        title = {
            Text(text = stringResource(id = R.string.accountbankinginformation_delete_saved_card_dialog_title))
        },
        text = {
            Text(text = stringResource(id = R.string.accountbankinginformation_delete_saved_card_dialog_description))
        },
        tonalElevation = 0.dp
    )
}
