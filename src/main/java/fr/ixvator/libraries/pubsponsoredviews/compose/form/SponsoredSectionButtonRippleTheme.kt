package fr.ixvator.libraries.pubsponsoredviews.compose.form

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A custom ripple theme for buttons in a sponsored section.
 *
 * @property rippleColor The color of the ripple effect.
 */
public class SponsoredSectionButtonRippleTheme(private val rippleColor: Color) : RippleTheme {
    /**
     * Returns the constructor color for every interaction state, ignoring content color and light
     * or dark theme.
     */
    @Composable
    override fun defaultColor(): Color = rippleColor

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        return RippleAlpha(
            pressedAlpha = 0.16f,
            focusedAlpha = 0.24f,
            draggedAlpha = 0.24f,
            hoveredAlpha = 0.3f
        )
    }
}
