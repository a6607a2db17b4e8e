/*
 * Supplies a ripple theme whose color follows the surrounding content color and whose alpha comes
 * from DefaultRippleAlpha.
 */
package fr.ixvator.libraries.compose.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable

/**
 * App ripple theme
 */
@Immutable
internal object SparkRippleTheme : RippleTheme {
    /**
     * Resolved at each call site, so ripples follow the nearest LocalContentColor provider.
     */
    @Composable
    override fun defaultColor() =
        // Use the current content color
        LocalContentColor.current

    @Composable
    override fun rippleAlpha(): RippleAlpha = DefaultRippleAlpha
}
