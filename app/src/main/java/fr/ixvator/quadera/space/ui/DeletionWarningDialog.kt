/*
 * Shows a confirmation dialog before a delete. The confirm button runs onConfirmAction, and both
 * the cancel button and any dismiss request run onDismiss. Nothing here hides the dialog itself,
 * so the caller must stop showing it from those callbacks.
 */
package fr.ixvator.quadera.space.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.dialog.AlertDialog
import com.fenlelia.spark.components.text.Text
import fr.ixvator.common.android.R

/**
 * Confirm uses the Main intent and cancel the Support intent. The title and body are literal
 * French strings, while the button labels come from resources.
 */
@Composable
internal fun DeletionWarningDialog(
    onConfirmAction: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is kept and fillMaxWidth is added after it, so the dialog always spans
    // the width.
    AlertDialog(
        modifier = modifier.fillMaxWidth(),
        onDismissRequest = onDismiss,
        confirmButton = {
            ButtonGhost(
                onClick = onConfirmAction,
                text = stringResource(R.string.commonandroid_delete),
                intent = ButtonIntent.Main,
            )
        },
        dismissButton = {
            ButtonGhost(
                onClick = onDismiss,
                text = stringResource(R.string.commonandroid_cancel),
                intent = ButtonIntent.Support,
            )
        },
        title = { Text("Confirmez vous vouloir supprimer ?") },
        text = { Text("Cette opération sera définitive.") },
    )
}
