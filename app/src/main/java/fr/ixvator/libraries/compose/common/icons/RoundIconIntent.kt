/*
 * Chooses the colors for a round icon: each entry overrides color() to read one SparkTheme color,
 * and backgroundColor() gets the background by passing that same color to backgroundColorFor. Both
 * are composable, so they read the theme active where they are called and can only be used during
 * composition.
 */
package fr.ixvator.libraries.compose.common.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenlelia.spark.SparkTheme
import fr.ixvator.libraries.compose.common.backgroundColorFor

/**
 * Type of round icon
 */
public enum class RoundIconIntent {

    Basic {
        @Composable
        override fun color(): Color = SparkTheme.colors.basic
    },
    Accent {
        @Composable
        override fun color(): Color = SparkTheme.colors.accent
    },
    Main {
        @Composable
        override fun color(): Color = SparkTheme.colors.main
    },
    Support {
        @Composable
        override fun color(): Color = SparkTheme.colors.support
    },
    Success {
        @Composable
        override fun color(): Color = SparkTheme.colors.success
    },
    Alert {
        @Composable
        override fun color(): Color = SparkTheme.colors.alert
    },
    /**
     * Danger reads the theme's error color, since no separate danger color is used here.
     */
    Danger {
        @Composable
        override fun color(): Color = SparkTheme.colors.error
    },
    Info {
        @Composable
        override fun color(): Color = SparkTheme.colors.info
    },
    Neutral {
        @Composable
        override fun color(): Color = SparkTheme.colors.neutral
    },
    Surface {
        @Composable
        override fun color(): Color = SparkTheme.colors.surface
    };

    /** The background color to use behind the icon. */
    @Composable
    internal fun backgroundColor(): Color = backgroundColorFor(color())

    /**
     * Abstract, so any new entry must supply its own color or the enum will not compile.
     */
    @Composable
    internal abstract fun color(): Color
}
