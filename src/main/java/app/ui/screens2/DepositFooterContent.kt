/*
 * Holds everything needed to draw a bar as a single SelectableButton row inside a Column, with an
 * optional Spacer below it. invoke converts the Dp height to pixels with the current density. It
 * also applies the stored window insets as padding and clips the row to its bounds. The row takes
 * its three colors from AlertColors.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

class DepositFooterContent(
    val modifier: WindowInsets,
    val colors: AlertColors,
    val icon: @Composable () -> Unit,
    val trailingContent: TextStyle,
    val spacing: @Composable () -> Unit,
    val itemsSpacing: @Composable () -> Unit,
    val didInitialScroll: Float?,
    val dropdownOffset: Dp
) {
    @Composable
    operator fun invoke() {
        Column {
            // Bar height converted to pixels
            val dropdownOffset = with(LocalDensity.current) { dropdownOffset.toPx() }
            // This local shadows the WindowInsets property of the same name. The padding is built
            // from that property before the shadowing takes effect.
            val modifier = Modifier.windowInsetsPadding(modifier).clipToBounds()
            // Compared with DepositHeaderContent, this row uses fixed values: 1.0f,
            // Arrangement.Center, 0 and false. Only the height, colors, slots, text style and
            // modifier vary. For example, 64.dp at density 2.0 gives a height of 128f.
            SelectableButton(
                dropdownOffset,
                colors.navigationIconColor,
                colors.titleColor,
                colors.actionIconColor,
                icon,
                trailingContent,
                1.0f,
                Arrangement.Center,
                0,
                false,
                spacing,
                itemsSpacing,
                modifier
            )
            // A local copy lets the null check narrow the Float? so it can be passed to Spacer.
            val viewModel = didInitialScroll
            if (viewModel != null) {
                Spacer(viewModel)
            }
        }
    }
}
