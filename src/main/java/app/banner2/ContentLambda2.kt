/*
 * Renders one of three composables chosen by mode, casting first and second to the types that
 * branch expects. A mismatch throws ClassCastException when the lambda is invoked.
 */
package app.banner2

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import controls.ToggleControl
import loading.LoadingIndicatorStyle
import loading.LoadingTransitionContent

internal class ContentLambda2(
    private val first: Any?,
    private val flag: Boolean,
    private val second: Any?,
    // Selects which content this lambda renders.
    private val mode: Int
) {
    /**
     * Always builds a mode 2 toggle, putting the modifier in first and the callback in second to
     * match what the else branch reads.
     */
    constructor(flag: Boolean, modifier: Modifier, onChange: Function1<*, *>, flags: Int) : this(modifier, flag, onChange, 2)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Any mode other than 0 or 1 falls through to the toggle.
        when (mode) {
            0 -> {
                val onClick = first as () -> Unit
                val text = second as String
                ActionButton(onClick, text, flag)
            }
            1 -> {
                val style = first as LoadingIndicatorStyle
                val content = second as @Composable () -> Unit
                // The box takes the style's size, so content swapped inside AnimatedContent does
                // not resize it. The flag is the animated target state.
                Box(modifier = Modifier.size(style.size), contentAlignment = Alignment.Center) {
                    AnimatedContent(
                        targetState = flag,
                        label = "loadingAnimation",
                        content = LoadingTransitionContent(style, content)
                    )
                }
            }
            else -> {
                val modifier = first as Modifier
                val onChange = second as Function1<*, *>
                ToggleControl(modifier, onChange, flag)
            }
        }
    }
}
