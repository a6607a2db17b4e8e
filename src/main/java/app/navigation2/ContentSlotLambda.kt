/*
 * Renders one of several Compose content slots chosen by kind, each turning taps into calls of
 * onAction. Kinds 0, 1, 2, 4 and any other value draw a ClickableRow whose click handler is a
 * remembered ToggleLambda and whose body is PaymentContent, with a different pair of numbers per
 * kind. Kind 3, built by the secondary constructor, draws two buttons that send Execute with JPEG
 * or PNG. These are stacked when expanded and side by side otherwise.
 */
package app.navigation2

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.carousel.Dimens
import app.compose.ToggleLambda
import app.launch.PaymentContent
import app.network.tls.StringResources
import app.ui.lambdas.ColoredTextButton
import app.ui.lambdas.ContainedTextButton
import app.ui.rows.ClickableRow

/**
 * kind is fixed for each instance and picks the branch in invoke; expanded is passed to both the
 * toggle and the row content.
 */
class ContentSlotLambda(val kind: Int, val onAction: (Action) -> Unit, val expanded: Boolean) {

    // Bottom bar variant
    constructor(onAction: (Action) -> Unit, expanded: Boolean) : this(3, onAction, expanded)

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // Keying remember on onAction and expanded rebuilds the toggle only when either
                // one changes, so a recomposition with the same inputs keeps the same click
                // handler.
                val toggle = remember(onAction, expanded) {
                    ToggleLambda(2, onAction, expanded)
                }
                ClickableRow(
                    onClick = toggle,
                    content = { PaymentContent(expanded, 3) }
                )
            }

            1 -> {
                val toggle = remember(onAction, expanded) {
                    ToggleLambda(15, onAction, expanded)
                }
                ClickableRow(
                    onClick = toggle,
                    content = { PaymentContent(expanded, 13) }
                )
            }

            2 -> {
                val toggle = remember(onAction, expanded) {
                    ToggleLambda(16, onAction, expanded)
                }
                ClickableRow(
                    onClick = toggle,
                    content = { PaymentContent(expanded, 14) }
                )
            }

            // When expanded, the buttons fill the width in a Column with Dimens.lg gaps; when
            // collapsed, they share a Row, where weight(1f) on each splits the width equally.
            3 -> if (expanded) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(Dimens.lg),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.lg)
                ) {
                    // In both layouts, JPEG goes on the contained button and PNG on the colored
                    // one.
                    ContainedTextButton(
                        onClick = { onAction(Action.Execute(Bitmap.CompressFormat.JPEG)) },
                        text = StringResources.resolve(2132084991),
                        modifier = Modifier.fillMaxWidth()
                    )
                    ColoredTextButton(
                        onClick = { onAction(Action.Execute(Bitmap.CompressFormat.PNG)) },
                        text = StringResources.resolve(2132084974),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(Dimens.lg), modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.lg)) {
                    ContainedTextButton(
                        onClick = { onAction(Action.Execute(Bitmap.CompressFormat.JPEG)) },
                        text = StringResources.resolve(2132084991),
                        modifier = Modifier.weight(1.0f)
                    )
                    ColoredTextButton(
                        onClick = { onAction(Action.Execute(Bitmap.CompressFormat.PNG)) },
                        text = StringResources.resolve(2132084974),
                        modifier = Modifier.weight(1.0f)
                    )
                }
            }

            4 -> {
                val toggle = remember(onAction, expanded) {
                    ToggleLambda(17, onAction, expanded)
                }
                ClickableRow(
                    onClick = toggle,
                    content = { PaymentContent(expanded, 18) }
                )
            }

            else -> {
                // Any kind outside 0 to 4 falls through to here, so an unexpected kind still
                // renders a row instead of nothing.
                val toggle = remember(onAction, expanded) {
                    ToggleLambda(26, onAction, expanded)
                }
                ClickableRow(
                    onClick = toggle,
                    content = { PaymentContent(expanded, 20) }
                )
            }
        }
    }
}
