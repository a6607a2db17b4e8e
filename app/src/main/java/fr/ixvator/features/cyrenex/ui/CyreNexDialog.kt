/*
 * Shows a message-only alert dialog for the two outcomes of a user data takeout request: sent and
 * already sent. Each public composable resolves its own string resource and passes it, with the
 * caller's onDismiss, to one private builder. That builder renders the text and a single OK ghost
 * button.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.dialog.AlertDialog
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.cyrenex.R
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.common.android.R as CommonAndroidR

@Composable
public fun UserDataTakeoutRequestSentDialog(onDismiss: () -> Unit) {
    CyreNexDialog(
        message = stringResource(R.string.cyrenex_user_data_takeout_sent),
        onDismiss = onDismiss
    )
}

@Composable
public fun UserDataTakeoutRequestAlreadySentDialog(onDismiss: () -> Unit) {
    CyreNexDialog(
        message = stringResource(R.string.cyrenex_user_data_takeout_already_sent),
        onDismiss = onDismiss
    )
}

@Composable
private fun CyreNexDialog(message: String, onDismiss: () -> Unit) {
    // onDismissRequest and confirmButton are empty, so a back press or outside tap does nothing.
    // Only the OK button calls onDismiss, and the caller must then stop showing the dialog.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {},
        tonalElevation = 0.dp,
        dismissButton = {
            LighthouseTheme {
                ButtonGhost(
                    onClick = onDismiss,
                    text = stringResource(id = CommonAndroidR.string.commonandroid_ok),
                    intent = ButtonIntent.Support
                )
            }
        },
        text = {
            Text(text = message, style = SparkTheme.typography.body2)
        }
    )
}
