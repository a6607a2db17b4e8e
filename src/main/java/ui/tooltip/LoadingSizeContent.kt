package ui.tooltip

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import appearance.IconInternalAppearance
import indicators.Progress

fun IconWithDefaultAnimatedIf(
    size: IconSize,
    content: @Composable () -> Unit,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { isLoading ->
    when {
        // When not loading, the caller's content is shown unchanged; otherwise a progress
        // indicator replaces it.
        isLoading.not() -> content()

        // Small and medium icons share the small indicator; large icons get the medium one.
        else -> Progress(size = if (size == IconSize.Small || size == IconSize.Medium) {
            IconInternalAppearance.Small
        } else {
            IconInternalAppearance.Medium
        })
    }
}
