/*
 * Pairs a background and a text color for each day state and builds two palettes from the current
 * SparkTheme colors; reading the theme makes both factories @Composable, so they can only be
 * called during composition.
 */
package fr.ixvator.libraries.melrevel.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenlelia.spark.SparkTheme

/**
 * This class contains all the colors set used by the booking calendar.
 */
data class MelreVelColors(
    val background: MelreVelDayColorsSet,
    val text: MelreVelDayColorsSet
) {
    /**
     * Contains the set of colors related to days status.
     */
    data class MelreVelDayColorsSet(
        val standard: Color,
        val disabled: Color,
        val selected: Color,
        val highlighted: Color
    )
    /**
     * In both palettes disabled days keep the surface background, so only their neutral text sets
     * them apart from standard days.
     */
    companion object {
        /**
         * Returns the calendar's primary colors' set.
         */
        @Composable
        fun primary() = SparkTheme.colors.let {
            // Selected days use the main color and highlighted days its container, each text color
            // being the matching on-color.
            MelreVelColors(
                background = MelreVelDayColorsSet(
                    standard = it.surface,
                    disabled = it.surface,
                    selected = it.main,
                    highlighted = it.mainContainer
                ),
                text = MelreVelDayColorsSet(
                    standard = it.onSurface,
                    disabled = it.neutral,
                    selected = it.onMain,
                    highlighted = it.onMainContainer
                )
            )
        }

        /**
         * Returns the calendar's secondary colors' set.
         */
        @Composable
        fun secondary() = SparkTheme.colors.let {
            // Selected days use the inverse surface and highlighted days the neutral container,
            // with standard and disabled colors the same as primary.
            MelreVelColors(
                background = MelreVelDayColorsSet(
                    standard = it.surface,
                    disabled = it.surface,
                    selected = it.surfaceInverse,
                    highlighted = it.neutralContainer
                ),
                text = MelreVelDayColorsSet(
                    standard = it.onSurface,
                    disabled = it.neutral,
                    selected = it.onSurfaceInverse,
                    highlighted = it.onNeutralContainer
                )
            )
        }
    }
}
