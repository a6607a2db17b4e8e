/*
 * Composable that shows a surface whose content is BadgeBody built from the close and confirm
 * callbacks, skipping itself when no input changed.
 */
package app.kyc.knowmore

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.runtime.ComposableLambdas
import app.welletra.ComposeUtils
import app.ui.dimens.DimensLambda
import app.ui.lambdas.BadgeBody

val defaultSpacing: ComposableLambda = ComposableLambda(DimensLambda(10), false, -819227538)

fun showConfirmDialog(
    i: Int,
    c: Composer,
    modifier: Modifier,
    onCloseClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    val composer = c.startRestartGroup(438245905)
    // Each input adds a changed or unchanged bit: with i 0 and nothing changed the flags are 2 or
    // 16 or 128 = 146, which masked with 0x93 stays 146 and allows a skip.
    val changed = (if (composer.changedInstance(onCloseClick)) 4 else 2) or i or
        (if (composer.changedInstance(onConfirmClick)) 32 else 16) or
        (if (composer.changed(modifier)) 256 else 128)
    if (composer.shouldExecute((changed and 0x93) != 146, changed and 1)) {
        ComposeUtils.surface(
            modifier,
            null,
            0L,
            0L,
            0.0f,
            null,
            ComposableLambdas.remember(-1428291499, BadgeBody(onCloseClick, onConfirmClick, 13), composer),
            composer,
            (changed shr 6) and 0xe or 0x180000,
            62,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // Registers a restart that calls this function again with the same arguments on a new
        // composer.
        endRestartGroup.updateScope { c, _ ->
            showConfirmDialog(i, c, modifier, onCloseClick, onConfirmClick)
        }
    }
}
