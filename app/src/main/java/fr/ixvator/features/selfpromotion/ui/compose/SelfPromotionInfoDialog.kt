/*
 * Shows a Spark alert dialog with an optional headline title, a body message and one close button;
 * tapping it and dismissing the dialog both call the same callback.
 */
package fr.ixvator.features.selfpromotion.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.dialog.AlertDialog
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.selfpromotion.R

@Composable
public fun SelfPromotionInfoDialog(title: String?, message: String, onDismissButtonClick: () -> Unit) {
    // confirmButton is empty, so the filled close button in the dismiss slot is the only action.
    AlertDialog(
        onDismissRequest = onDismissButtonClick,
        confirmButton = {},
        dismissButton = {
            ButtonFilled(
                onClick = onDismissButtonClick,
                text = stringResource(id = R.string.self_promotion_info_close),
            )
        },
        title = {
            if (title.isNullOrEmpty().not()) {
                // No headline Text is drawn when title is null or empty; orEmpty only turns the
                // nullable title into a String.
                Text(
                    text = title.orEmpty(),
                    style = SparkTheme.typography.headline2,
                )
            }
        },
        text = {
            Text(
                text = message,
                style = SparkTheme.typography.body2,
            )
        },
    )
}
