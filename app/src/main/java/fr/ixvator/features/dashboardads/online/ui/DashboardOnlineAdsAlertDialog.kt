/*
 * Shows an alert dialog whose message comes from the string resource id in the given
 * AlertDialogContent, with an OK label as its confirm control.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.dialog.AlertDialog
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.dashboardads.online.model.AlertDialogContent

@Composable
internal fun DashboardOnlineAdsAlertDialog(alertDialogContent: AlertDialogContent) {
    // Dismissing the dialog runs onDismiss, while tapping the OK text runs onValidation, so the
    // two outcomes reach separate callbacks.
    AlertDialog(
        onDismissRequest = alertDialogContent.onDismiss,
        confirmButton = {
            Text(
                text = stringResource(android.R.string.ok),
                modifier = Modifier.clickable { alertDialogContent.onValidation() }
            )
        },
        text = {
            Text(text = stringResource(alertDialogContent.messageId))
        }
    )
}
