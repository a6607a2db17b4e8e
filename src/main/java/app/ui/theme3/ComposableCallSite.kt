/*
 * Captures the arguments of one UiHelpers.GradientBackground call so that the call can be run
 * again later with a given Composer, as a two-argument function.
 */
package app.ui.theme3

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose15.UiHelpers
import androidx.compose.runtime.internal.ComposableLambda
import graphics.StepValueCompanion
import kotlin.jvm.internal.Lambda

class ComposableCallSite(
    private val icon: Modifier,
    private val colorFilter: StepValueCompanion?,
    private val offsetX: Long,
    private val offsetY: Long,
    private val alpha: Float,
    private val layout: ComposableLambda,
    private val flags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the stored flags, with bit 1 forced on, go
        // through updateChangedFlags instead.
        val changedFlags = updateChangedFlags(flags or 1)
        UiHelpers.GradientBackground(
            icon,
            colorFilter,
            offsetX,
            offsetY,
            alpha,
            layout,
            composer,
            changedFlags
        )
    }
}
