/*
 * Shows a logout confirmation dialog that forwards the OK button to onConfirm and the Cancel
 * button to onDismiss. The button labels come from the shared common resources and are
 * upper-cased, while the title and message come from this feature's resources.
 */
package fr.ixvator.features.accountdashboardpro

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.dialog.AlertDialog
import com.fenlelia.spark.components.text.Text
import fr.ixvator.common.android.R

@Composable
internal fun LogoutDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // onDismissRequest does nothing, so back presses or outside taps leave the dialog open and
    // only the two buttons report a choice.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            ButtonGhost(
                onClick = onConfirm,
                text = stringResource(R.string.commonandroid_ok).uppercase()
            )
        },
        dismissButton = {
            ButtonGhost(
                onClick = onDismiss,
                text = stringResource(R.string.commonandroid_cancel).uppercase()
            )
        },
        title = {
            Text(text = stringResource(fr.ixvator.features.accountdashboardpro.R.string.accountdashboardpro_logout_dialog_title))
        },
        text = {
            Text(text = stringResource(fr.ixvator.features.accountdashboardpro.R.string.accountdashboardpro_logout_dialog_message))
        },
        tonalElevation = 0.dp
    )
}
