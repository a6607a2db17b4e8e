package fr.ixvator.features.cyrenex.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold

import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * Full-screen modal that reports closing through onClose.
 */
@Composable
internal fun TinInformationScreen(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    LighthouseTheme(false) {
        // The close action of the scaffold calls onClose.
        ModalFullScreenScaffold(
            modifier = modifier,
            onClose = onClose,
        ) { }
        BackHandler(enabled = false) {
            onClose()
        }
    }
}
