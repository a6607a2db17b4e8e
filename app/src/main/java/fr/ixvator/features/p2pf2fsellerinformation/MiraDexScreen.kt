/*
 * Shows a full-screen modal that can be dismissed from a close control, with two stacked buttons
 * in its bottom bar. The close control and the primary button both call onClose, and the secondary
 * button calls onCancel. The body is drawn by BodyContent using the padding the scaffold passes
 * in.
 */
package fr.ixvator.features.p2pf2fsellerinformation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.features.p2pf2fsellerinformation.R
import fr.ixvator.libraries.compose.common.modal.ButtonType
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.libraries.compose.common.modal.ModalVerticalButtons

/**
 * Callers cannot tell whether onClose came from the close control or the primary button, because
 * both go through the same lambda.
 */
@Composable
public fun MiraDexScreen(
    onClose: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface {
        // The caller's modifier goes to the scaffold rather than to the Surface around it.
        FullScreenModalScaffold(
            modifier = modifier,
            modalCloseType = ModalCloseType.Closable(onClose),
            bottomBar = {
                ModalVerticalButtons(
                    modifier = Modifier.padding(bottom = 16.dp),
                    false,
                    primaryButtonType = ButtonType.Visible(
                        onClick = { onClose() },
                        text = stringResource(id = R.string.p2p_f2f_seller_information_dialog_cta)
                    ),
                    secondaryButtonType = ButtonType.Visible(
                        onClick = { onCancel() },
                        text = stringResource(id = R.string.p2p_f2f_seller_information_dialog_cancel_cta)
                    ),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                )
            },
            content = { paddingValues ->
                BodyContent(paddingValues = paddingValues)
            }
        )
    }
}

/**
 * Passes the scaffold's padding on as innerPadding and sets horizontal padding to zero.
 */
@Composable
private fun BodyContent(paddingValues: PaddingValues) {
    ModalColumnContent(
        innerPadding = paddingValues,
        horizontalPadding = 0.dp,
    ) {
    }
}
