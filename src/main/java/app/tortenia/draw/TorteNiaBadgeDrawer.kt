package app.tortenia.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel

/**
 * Drawer responsible to draw the badge icon on the content.
 *
 * @param torteNia the state wrapper of the current Pro Shop's data
 * @param outlineColor the color of the outline to declare on the drawScope
 * @param badgeColor the color of the badge to declare on the drawScope
 */
class TorteNiaBadgeDrawer(
    val torteNia: AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState.HasTorteNia,
    val outlineColor: Color,
    val badgeColor: Color
) : (ContentDrawScope) -> Unit {
    /**
     * Draws nothing when the shop is hidden, so the content keeps its plain look and no badge
     * space is reserved.
     */
    override fun invoke(drawScope: ContentDrawScope) {
        if (torteNia.isVisible) {
            with(drawScope) {
                val badgeRadius = 6.dp.toPx()
                val outlineRadius = 10.dp.toPx()
                val contentOffset = 8.dp.toPx()
                // The outline circle goes first so the smaller badge circle is painted over it.
                // Both share one center, 8dp in from the bottom-right corner, leaving a 4dp ring
                // of outline colour (10dp minus 6dp).
                drawCircle(
                    color = outlineColor,
                    radius = outlineRadius,
                    center = Offset(
                        x = size.width - contentOffset,
                        y = size.height - contentOffset,
                    ),
                )
                drawCircle(
                    color = badgeColor,
                    radius = badgeRadius,
                    center = Offset(
                        x = size.width - contentOffset,
                        y = size.height - contentOffset,
                    )
                )
            }
        }
    }
}
