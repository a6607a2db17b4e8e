/*
 * Shows a confirmation dialog asking whether to delete a recent search suggestion. It uses the
 * Spark alert dialog with a filled danger-intent confirm button and a ghost cancel button. The
 * dialog keeps no state of its own and reports the user's choice only through its two callbacks.
 */
package fr.ixvator.features.recentsearches.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.dialog.AlertDialog
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.recentsearches.R
import fr.ixvator.common.android.R as CommonAndroidR

/**
 * Nothing here hides the dialog, so the caller must remove it from composition in both callbacks
 * or it stays on screen.
 */
@Composable
internal fun RecentSearchDeletionDialog(
    onConfirmButtonClick: () -> Unit,
    onDismissButtonClick: () -> Unit
) {
    // Back presses and outside taps go to onDismissButtonClick, the same callback as Cancel, so
    // the caller cannot tell these apart.
    AlertDialog(
        onDismissRequest = onDismissButtonClick,
        text = {
            Text(
                text = stringResource(id = R.string.recentsearches_search_suggestions_ask_delete_suggestion),
                style = SparkTheme.typography.body1
            )
        },
        confirmButton = {
            ButtonFilled(
                onClick = onConfirmButtonClick,
                size = ButtonSize.Medium,
                intent = ButtonIntent.Danger,
                text = stringResource(id = R.string.recentsearches_search_suggestions_delete_suggestion)
            )
        },
        dismissButton = {
            ButtonGhost(
                onClick = onDismissButtonClick,
                size = ButtonSize.Medium,
                intent = ButtonIntent.Support,
                text = stringResource(id = CommonAndroidR.string.commonandroid_cancel)
            )
        },
        tonalElevation = 0.dp
    )
}
