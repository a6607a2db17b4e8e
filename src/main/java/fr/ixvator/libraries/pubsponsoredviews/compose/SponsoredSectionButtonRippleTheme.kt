/*
 * Supplies a ripple theme with a fixed tint and fixed alpha levels, so pressed, focused, dragged
 * and hovered states draw translucent layers of that tint.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class SponsoredSectionButtonRippleTheme(
    private val rippleColor: Color
) : RippleTheme {

    @Composable
    override fun defaultColor() = rippleColor

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        return RippleAlpha(
            pressedAlpha = 0.16f,
            focusedAlpha = 0.24f,
            draggedAlpha = 0.24f,
            hoveredAlpha = 0.3f,
        )
    }
}
