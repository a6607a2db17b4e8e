/*
 * Shows a modal with a fixed "action already triggered" message and a single filled button, where
 * both the button and the modal's own close action call the same onClose callback.
 */
package fr.ixvator.libraries.bdcui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.text.Text

import fr.ixvator.libraries.bdcui.R

@Composable
internal fun ActionAlreadyTriggeredScreen(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The mainButton lambda receives a Modifier from ModalScaffold and applies it to the button as
    // given.
    ModalScaffold(
        onClose = onClose,
        modifier = modifier,
        mainButton = {
            ButtonFilled(
                onClick = onClose,
                modifier = it,
                text = stringResource(R.string.bdcui_understood)
            )
        },
        content = {
            Text(
                text = stringResource(R.string.bdcui_action_already_triggered)
            )
        }
    )
}
