package deposit.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dynamicform2.MovePictureEvent
import app.snackbar.SemanticColor
import app.snackbar.SnackbarVisualsImpl

/**
 * Two-argument callback whose body is selected by [kind]:
 *   0 renders the info content (arguments are the composer and its change flags),
 *   1 and 2 send a [SnackbarVisualsImpl] built from a message and a style,
 *   any other value sends a [MovePictureEvent] built from two indexes.
 *
 * [handler] receives the resulting event.
 */
internal class EventInvoker(
    private val handler: (Any) -> Unit,
    private val kind: Int,
) : (Any, Any?) -> Any? {

    /**
     * Every branch casts its arguments unchecked, so a mismatched pair for the kind throws
     * ClassCastException; the result is always Unit.
     */
    override fun invoke(p1: Any, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // The content is built here so infoContent sends its GoBack events through the
                // same handler.
                val content: @Composable () -> Unit = { infoContent(handler) }
                // A composable lambda is invoked with the composer and the change flags.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            }

            // Kinds 1 and 2 build identical snackbar visuals; the kind alone does not change the
            // event.
            1 -> handler(
                SnackbarVisualsImpl(
                    message = p1 as String,
                    style = p2 as SemanticColor
                )
            )

            2 -> handler(
                SnackbarVisualsImpl(
                    message = p1 as String,
                    style = p2 as SemanticColor
                )
            )

            else -> handler(
                MovePictureEvent(
                    fromIndex = p1 as Int,
                    toIndex = p2 as Int
                )
            )
        }
        // Unit is returned even for the composable branch, matching a callback whose result is
        // ignored.
        return Unit
    }
}
