/*
 * Produces the logout confirmation dialog as a factory that returns a composable lambda, which the
 * caller invokes inside its own composition together with confirm and dismiss callbacks. Default
 * is the injectable implementation. It renders a themed alert dialog with uppercase OK and Cancel
 * ghost buttons wired to those callbacks, plus the logout title and message strings.
 */
package fr.ixvator.features.account.portal.part.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.dialog.AlertDialog
import com.fenlelia.spark.components.text.Text
import fr.ixvator.common.android.R
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject
import fr.ixvator.features.account.portal.part.R as AccountPortalPartR

interface AccountLogoutComposable {

    /**
     * Only builds the lambda and composes nothing itself; theme and string resources are resolved
     * when the returned lambda runs in a composition.
     */
    fun newComposable(
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
    ): @Composable () -> Unit

    class Default @Inject constructor() : AccountLogoutComposable {

        override fun newComposable(
            onConfirm: () -> Unit,
            onDismiss: () -> Unit,
            modifier: Modifier,
        ): @Composable () -> Unit = {
            LighthouseTheme(false) {
                // Dismiss requests such as back presses or outside taps are ignored, so onDismiss
                // runs only from the Cancel button and onConfirm only from OK.
                AlertDialog(
                    onDismissRequest = {},
                    modifier = modifier,
                    confirmButton = {
                        ButtonGhost(
                            onClick = onConfirm,
                            text = stringResource(R.string.commonandroid_ok).uppercase(),
                        )
                    },
                    dismissButton = {
                        ButtonGhost(
                            onClick = onDismiss,
                            text = stringResource(R.string.commonandroid_cancel).uppercase(),
                        )
                    },
                    title = {
                        Text(text = stringResource(AccountPortalPartR.string.account_portal_part_logout_dialog_title))
                    },
                    text = {
                        Text(text = stringResource(AccountPortalPartR.string.account_portal_part_logout_dialog_message))
                    },
                    tonalElevation = 0.dp,
                )
            }
        }
    }
}
