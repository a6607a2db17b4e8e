/*
 * Shows a full-screen modal inside LighthouseTheme that reports closing through onClose;
 * separately, lambda2 wraps lambda1, a top app bar with a fixed title, in a small-shaped Surface.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import androidx.activity.compose.BackHandler
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import fr.ixvator.libraries.compose.theme.LighthouseTheme

internal val lambda1: @Composable () -> Unit = {
    TopAppBar(
        title = {
            Text(text = "TinInforrmationScreen")
        },
    )
}

/**
 * The received PaddingValues become the Surface padding, so lambda1 is inset by whatever the
 * caller passes.
 */
internal val lambda2: @Composable (PaddingValues) -> Unit = { it: PaddingValues ->
    Surface(
        modifier = Modifier.padding(paddingValues = it),
        shape = SparkTheme.shapes.small,
        color = SparkTheme.colors.supportContainer,
        content = lambda1,
    )
}

@Composable
internal fun TinInformationScreen(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    LighthouseTheme(false) {
        // The trailing content lambda is empty, so the scaffold shows no body.
        ModalFullScreenScaffold(
            modifier = modifier,
            onClose = onClose,
        ) { }
        // With enabled false, this handler leaves back presses to other handlers and never calls
        // onClose itself.
        BackHandler(enabled = false) {
            onClose()
        }
    }
}
