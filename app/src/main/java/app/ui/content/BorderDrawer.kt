/*
 * Paints a two-colour ring at the bottom-right corner of the drawn content: a circle in
 * autoUserColor, then a smaller concentric circle in autoProColor on top. Nothing is drawn when
 * showBorder is false.
 */
package app.ui.content

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

/**
 * @param showBorder Whether the circles are drawn at all
 * @param variant 0 draws the larger circles, any other value the smaller ones
 */
internal class BorderDrawer(
    private val showBorder: Boolean,
    private val autoUserColor: Long,
    private val autoProColor: Long,
    private val variant: Int
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        if (!showBorder) return@with

        // Variant 0 uses radii of 12dp and 8dp centred 8dp in from each edge, which leaves a 4dp
        // outer band; the outer circle reaches 4dp past the right and bottom bounds.
        if (variant == 0) {
            val innerRadius = 8.dp.toPx()
            val outerRadius = 12.dp.toPx()
            val inset = 8.dp.toPx()
            drawCircle(
                color = Color(autoUserColor.toULong()),
                radius = outerRadius,
                center = Offset(size.width - inset, size.height - inset)
            )
            // This circle is drawn second so it covers the centre of the outer one.
            drawCircle(
                color = Color(autoProColor.toULong()),
                radius = innerRadius,
                center = Offset(size.width - inset, size.height - inset)
            )
            return@with
        }

        // Other variants centre 6dp in from each edge, with radii of 8dp and 6dp, which leaves a
        // 2dp band.
        val offset = 6.dp.toPx()
        drawCircle(
            color = Color(autoUserColor.toULong()),
            radius = offset + 2.dp.toPx(),
            center = Offset(size.width - offset, size.height - offset)
        )
        drawCircle(
            color = Color(autoProColor.toULong()),
            radius = offset,
            center = Offset(size.width - offset, size.height - offset)
        )
    }
}
