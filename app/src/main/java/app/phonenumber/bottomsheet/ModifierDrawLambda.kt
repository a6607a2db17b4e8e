package app.phonenumber.bottomsheet

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

// Modifier lambdas: kinds 0 to 2 offset vertically by [offsetDp]; any other kind draws the content clipped.
class ModifierDrawLambda(
    private val offsetDp: Float,
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The caller must pass a Density for kinds 0 to 2 and a ContentDrawScope for any other kind,
     * otherwise the cast throws ClassCastException.
     */
    override fun invoke(obj: Any?): Any? = when (kind) {

        // The offset is vertical only and rounded to whole pixels, for example 8 dp at density 2.0
        // gives IntOffset(0, 16).
        0 -> {
            val density = obj as Density
            IntOffset(0, with(density) { offsetDp.dp.roundToPx() })
        }

        1 -> {
            val density = obj as Density
            IntOffset(0, with(density) { offsetDp.dp.roundToPx() })
        }

        2 -> {
            val density = obj as Density
            IntOffset(0, with(density) { offsetDp.dp.roundToPx() })
        }

        // Draws the content clipped to a rectangle shifted by half of [offsetDp]
        else -> {
            val drawScope = obj as ContentDrawScope
            val path = Path()
            // The clip starts at half the offset, so with offsetDp 16 at density 2.0 the top 16 px
            // are hidden and the rest down to the full size is drawn.
            path.addRect(Rect(Offset(0f, with(drawScope) { (offsetDp / 2).dp.toPx() }), drawScope.size))
            drawScope.clipPath(path) {
                drawScope.drawContent()
            }
        }
    }
}
