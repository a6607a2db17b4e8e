/*
 * Shows a full-screen modal made of one title text and one bottom button. The caller supplies
 * onClose and an optional modifier. The modal's own close control and the button both run onClose,
 * so every way out goes through the same callback. BodyContent fills the scaffold's content slot.
 */
package fr.ixvator.features.p2ppurchaselabelnotgenerated

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import fr.ixvator.libraries.compose.common.modal.ButtonType
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.libraries.compose.common.modal.ModalVerticalButtons

@Composable
fun PurchaseLabelNotGeneratedScreen(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Closable(onClose) and the visible button's onClick lead to the same callback. The second
    // button slot is given ButtonType.NotVisible.
    FullScreenModalScaffold(
        modifier = modifier,
        modalCloseType = ModalCloseType.Closable(onClose),
        bottomBar = {
            ModalVerticalButtons(
                Modifier.padding(bottom = 8.dp),
                false,
                ButtonType.Visible(
                    onClick = { onClose() },
                    text = stringResource(R.string.p2p_purchase_label_not_generated_main_button),
                ),
                ButtonType.NotVisible,
            )
        },
        content = { BodyContent(it) },
    )
}

@Composable
private fun BodyContent(paddingValues: PaddingValues) {
    // Forwards the padding the scaffold hands to its content lambda, unchanged, together with a
    // full-width modifier.
    ModalColumnContent(
        paddingValues,
        Modifier.fillMaxWidth(),
        0.dp,
    ) {
        Text(text = stringResource(R.string.p2p_purchase_label_not_generated_title))
    }
}
