/*
 * Draws a two-row bar inside a Column. The top row is a SelectableButton padded by the window
 * insets and as tall as viewModel.element. It is followed by an optional Spacer and a
 * bottom-aligned SelectableButton that gets the remaining height. The heights come from
 * Ref.FloatRef holders and are read on each composition, so changes made to them elsewhere show up
 * on the next recomposition. When a TopAppBarScrollBehavior is given, its state's heightOffset
 * shrinks the lower row as content scrolls.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalMaterial3Api::class)
class DepositHeaderContent(
    val modifier: WindowInsets,
    val colors: AlertColors,
    val viewModel: Ref.FloatRef,
    val scope: @Composable () -> Unit,
    val state: TextStyle,
    val navController: Float,
    val onTextChanged: Boolean,
    val onButtonClick: @Composable () -> Unit,
    val onDismissClicked: @Composable () -> Unit,
    val spinner: Float?,
    val binding: Ref.FloatRef,
    val headerDecorationRenderer: TopAppBarScrollBehavior?,
    val onEditClicked: @Composable () -> Unit,
    val minTouchTargetSize: TextStyle,
    val backgroundColor: Float,
    val trailingContent: Ref.IntRef,
    val onPositionChanged: Boolean
) {
    @Composable
    operator fun invoke() {
        Column {
            // This local shadows the WindowInsets property. Only the top row gets the insets
            // padding; the lower row is only clipped.
            val modifier = Modifier.windowInsetsPadding(modifier).clipToBounds()
            SelectableButton(
                viewModel.element,
                colors.navigationIconColor,
                colors.titleColor,
                colors.actionIconColor,
                scope,
                state,
                navController,
                Arrangement.Center,
                0,
                onTextChanged,
                onButtonClick,
                onDismissClicked,
                modifier
            )
            // A local copy lets the null check narrow the Float? before it is passed to Spacer.
            val spinner = spinner
            if (spinner != null) {
                Spacer(spinner)
            }
            // Height of the lower row, shrunk by the current scroll offset
            val heightOffset = headerDecorationRenderer?.state?.heightOffset ?: 0.0f
            // The material3 heightOffset is zero or negative, so scrolling can only reduce this
            // height. For example, binding 300f, viewModel 120f and offset -50f give 130f. With no
            // scroll behavior the result is 180f.
            val height = binding.element - viewModel.element + heightOffset
            // The lower row is bottom-aligned and takes its int argument from
            // trailingContent.element. It passes empty lambdas for the last two slots, so only
            // onEditClicked supplies content.
            SelectableButton(
                height,
                colors.navigationIconColor,
                colors.titleColor,
                colors.actionIconColor,
                onEditClicked,
                minTouchTargetSize,
                backgroundColor,
                Arrangement.Bottom,
                trailingContent.element,
                onPositionChanged,
                {},
                {},
                Modifier.clipToBounds()
            )
        }
    }
}
