/*
 * Shows an alert dialog with a caller-supplied message and a right-aligned row of three text
 * actions: cancel, call and SMS. Each action runs its own optional callback. A dismiss request
 * from the dialog goes to the same callback as the cancel action.
 */
package fr.ixvator.libraries.adviewshared.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.dialog.AlertDialog
import com.fenlelia.spark.components.text.Text
import fr.ixvator.common.android.R as CommonR
import fr.ixvator.design.R as DesignR

/**
 * Every callback defaults to null. With a null callback, the matching action is still shown, but
 * tapping it does nothing.
 */
@Composable
fun ContactCallAlertDialog(
    contentText: String,
    onCancelClick: (() -> Unit)? = null,
    onCallClick: (() -> Unit)? = null,
    onSmsClick: (() -> Unit)? = null
) {
    // Dismissal reuses onCancelClick, so leaving the dialog without choosing an action behaves
    // like tapping cancel.
    AlertDialog(
        onDismissRequest = { onCancelClick?.invoke() },
        confirmButton = {
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(DesignR.dimen.design_spacing_margin_large)
                    ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(
                    space = 16.dp,
                    alignment = Alignment.End
                )
            ) {
                // The actions are clickable Text rather than buttons. With spacedBy and
                // Alignment.End, they sit 16dp apart against the row's right edge in the order
                // cancel, call, SMS.
                Text(
                    text = stringResource(id = CommonR.string.commonandroid_cancel),
                    modifier =
                    Modifier
                        .clickable { onCancelClick?.invoke() }
                )
                Text(
                    text = stringResource(id = R.string.adview_dialog_button_call),
                    modifier =
                    Modifier
                        .clickable { onCallClick?.invoke() }
                )
                Text(
                    text = stringResource(id = R.string.adview_dialog_button_sms),
                    modifier =
                    Modifier
                        .clickable { onSmsClick?.invoke() }
                )
            }
        },
        text = {
            Text(text = contentText)
        },
        tonalElevation = 0.dp
    )
}
