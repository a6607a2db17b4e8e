/*
 * Builds the logout confirmation dialog by re-entering one composable with different index values:
 * 0 wraps the dialog in ShowContentDialog, 1 draws the dialog itself, 2 draws the logout button
 * and any other value draws the cancel button.
 */
package fr.ixvator.features.dorranix.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import buttons.TextButtonWithIcon
import dialog.showDialog
import fr.ixvator.features.dorranix.R
import lambdas.DismissAction
import theme.ShowContentDialog
import java.util.Locale

class DorraNixLogoutDialogContent(
    val fragment: DorraNixLogoutDialogFragment,
    val index: Int
) {

    @Composable
    fun Content(): Unit {
        when (index) {
            0 -> {
                ShowContentDialog {
                    DorraNixLogoutDialogContent(fragment = fragment, index = 1).Content()
                }
            }

            1 -> {
                // Created once per composition with no key, so the same dismiss action is reused
                // on recomposition.
                val lambda0 = remember {  DismissAction(2) }
                // The confirm and dismiss slots are filled by new instances at indices 2 and 3
                // that share the same fragment.
                showDialog(
                    onDismissRequest = lambda0,
                    confirmButton = {
                        DorraNixLogoutDialogContent(fragment = fragment, index = 2).Content()
                    },
                    dismissButton = {
                        DorraNixLogoutDialogContent(fragment = fragment, index = 3).Content()
                    },
                    title = ItemCoordinates.title,
                    text = ItemCoordinates.text,
                )
            }

            2 -> {
                // Keyed on fragment, so the action is rebuilt only when a different fragment is
                // passed.
                val dialogAction = remember(fragment) {
                    DorraNixDialogAction(fragment, 0)
                }

                // Locale.ROOT keeps the upper-casing independent of the device language.
                TextButtonWithIcon(dialogAction, stringResource(R.string.account_portal_pro_menu_logout).uppercase(locale = Locale.ROOT))

            }

            else -> {

                val dialogAction = remember(fragment) {
                        DorraNixDialogAction(fragment, 1)
                }


     TextButtonWithIcon(dialogAction, stringResource(R.string.dialog_cancel_button).uppercase(locale = Locale.ROOT))
            }
        }
    }
}
