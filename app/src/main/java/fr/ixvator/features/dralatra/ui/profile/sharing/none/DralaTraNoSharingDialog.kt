/*
 * Shows a full-screen modal dialog with one filled main button and DralaTraNoSharingDialogContent
 * as its body. The button click and the scaffold's own dismiss path both call the same
 * dismissAction. The dialog keeps no state of its own, so the caller decides what closing means.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing.none

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import fr.ixvator.features.dralatra.R

@Composable
fun DralaTraNoSharingDialog(dismissAction: () -> Unit, modifier: Modifier = Modifier) {
    ModalFullScreenScaffold(
        dismissAction,
        modifier = modifier,
        mainButton = {
            ButtonFilled(
                onClick = dismissAction,
                text = stringResource(
                    id = R.string.real_estate_tenant_profile_no_sharing_button
                ),
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Main
            )
        }
    ) {
        // The caller's modifier is applied only to the scaffold. The body gets a new Modifier with
        // horizontal padding instead.
        DralaTraNoSharingDialogContent(
            modifier = Modifier.padding(horizontal = DefaultSpace)
        )
    }
}
