/*
 * Shows a dialog asking the user to confirm deleting a recent search suggestion. The confirm
 * button calls onConfirmButtonClick, while the Cancel button and any dismiss request both call
 * onDismissButtonClick. The dialog keeps no state of its own, so it stays on screen until the
 * caller stops composing it.
 */
package fr.ixvator.features.searchsuggestions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.dialog.AlertDialog
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.searchsuggestions.R
import fr.ixvator.common.android.R as CommonAndroidR

@Composable
internal fun DeleteRecentSearchDialog(
    onConfirmButtonClick: () -> Unit,
    onDismissButtonClick: () -> Unit
) {
    // Dismiss requests from the dialog itself go to the same callback as Cancel, so the caller
    // cannot tell these two exits apart.
    AlertDialog(
        onDismissRequest = onDismissButtonClick,
        confirmButton = {
            ButtonGhost(
                text = stringResource(id = R.string.search_suggestions_delete_suggestion),
                onClick = onConfirmButtonClick
            )
        },
        dismissButton = {
            ButtonGhost(
                text = stringResource(id = CommonAndroidR.string.commonandroid_cancel),
                onClick = onDismissButtonClick
            )
        },
        text = {
            Text(
                text = stringResource(id = R.string.search_suggestions_ask_delete_suggestion),
                style = SparkTheme.typography.body2
            )
        }
    )
}
