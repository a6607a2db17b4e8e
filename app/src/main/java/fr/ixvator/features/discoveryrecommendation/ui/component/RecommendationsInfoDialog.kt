/*
 * Shows an alert dialog about the recommendations with a title, a message and one filled close
 * button. Both that button and any dismiss request from the dialog call the same onDismiss.
 */
package fr.ixvator.features.discoveryrecommendation.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.dialog.AlertDialog
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.discoveryrecommendation.R

@Composable
internal fun RecommendationsInfoDialog(
    onDismiss: () -> Unit
) {
    // The dialog holds no visibility state of its own, so it goes away only when the caller stops
    // composing it after onDismiss.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            ButtonFilled(
                onClick = { onDismiss() },
                text = stringResource(R.string.discoveryrecommendation_more_info_close)
            )
        },
        title = {
            Text(
                stringResource(R.string.discoveryrecommendation_more_info_title)
            )
        },
        text = {
            Text(
                stringResource(R.string.discoveryrecommendation_more_info_message)
            )
        }
    )
}
