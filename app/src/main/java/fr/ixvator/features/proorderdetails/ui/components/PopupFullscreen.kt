/*
 * Shows caller-supplied content in a popup that covers the whole window. The position provider
 * pins the popup to the window origin, and a surface with the maximum size stretches it across the
 * window. The popup takes focus and calls the dismiss callback on back press.
 */
package fr.ixvator.features.proorderdetails.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import com.fenlelia.spark.components.surface.Surface

@Composable
fun PopupFullscreen(
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    // Back-press dismissal only works while the popup is focusable, so these two flags need to
    // stay together.
    val properties = PopupProperties(
        focusable = true,
        dismissOnBackPress = true
    )
    Popup(
        popupPositionProvider = object : PopupPositionProvider {
            // Returning a zero offset ignores the anchor bounds and the content size, so the popup
            // always opens at the top-left corner, wherever it is composed.
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ) = IntOffset.Zero
        },
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = content
        )
    }
}
