/*
 * Builds the composable for the field's border slot. It tags a Box with the "border" id that the
 * measure policy requires, and applies outlineCutout with the current label size and padding.
 * propagateMinConstraints passes the exact size the policy gives the Box on to the optional border
 * content.
 */
package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.layoutId

@Suppress("FunctionName")
internal fun DrawBorderContent(
    labelSize: MutableState<Size>,
    contentPadding: PaddingValues,
    border: @Composable (() -> Unit)?
): @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .layoutId("border")
            .outlineCutout(labelSize = labelSize.value, contentPadding = contentPadding),
        propagateMinConstraints = true
    ) {
        // When border is null, the empty Box is still emitted, so the "border" child always exists
        // for measuring.
        border?.invoke()
    }
}
