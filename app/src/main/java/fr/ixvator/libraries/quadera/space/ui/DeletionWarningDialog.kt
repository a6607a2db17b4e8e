/*
 * Shows an alert dialog that asks the user to confirm a deletion, with centered title and
 * description text. Its delete button calls the confirm callback, while the cancel button and any
 * dismiss request both call the dismiss callback.
 */
package fr.ixvator.libraries.quadera.space.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.dialog.AlertDialog
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.quadera.R
import fr.ixvator.common.android.R as commonandroidR

/**
 * The default title and description come from string resources, which are read during composition,
 * and callers can replace either one. The function keeps no visibility state, so the caller
 * decides when to stop composing it.
 */
@Composable
fun DeletionWarningDialog(
    onConfirmAction: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.job_candidate_profile_deletion_warning_title),
    description: String = stringResource(R.string.job_candidate_profile_deletion_warning_message),
) {
    // The caller's modifier gets fillMaxWidth added after its own settings rather than replaced,
    // and onDismiss is passed to both the dismiss request and the cancel button, so closing the
    // dialog and cancelling behave the same.
    AlertDialog(
        modifier = modifier.fillMaxWidth(),
        onDismissRequest = onDismiss,
        dismissButton = {
            ButtonGhost(
                text = stringResource(id = commonandroidR.string.commonandroid_cancel),
                onClick = onDismiss,
                intent = ButtonIntent.Support,
            )
        },
        confirmButton = {
            ButtonGhost(
                onClick = onConfirmAction,
                text = stringResource(id = commonandroidR.string.commonandroid_delete),
                intent = ButtonIntent.Main,
            )
        },
        title = {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.headline1
            )
        },
        text = {
            Text(
                text = description,
                style = SparkTheme.typography.body1,
                textAlign = TextAlign.Center
            )
        },
        tonalElevation = 0.dp,
    )
}
