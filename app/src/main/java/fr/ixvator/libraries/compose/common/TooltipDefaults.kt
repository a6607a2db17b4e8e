package fr.ixvator.libraries.compose.common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.fenlelia.spark.SparkTheme

/**
 * [TooltipDefaults] stores the default values used by plain tooltips:
 * - `plainTooltipContainerShape` has a default value of ``SparkTheme.shapes.extraSmall`` <br>
 * - `plainTooltipContainerColor` has a default value of ``SparkTheme.colors.surfaceInverse`` <br>
 * - `plainTooltipContentColor` has a default value of ``SparkTheme.colors.onSurfaceInverse`` <br>
 */
@ExperimentalMaterial3Api
internal object TooltipDefaults {
    /** The default container [Shape] of a plain tooltip */
    val plainTooltipContainerShape: Shape
        /**
         * The explicit JvmName keeps a stable getter name for the composable property. Values are
         * read from SparkTheme at each call, so they follow the current theme.
         */
        @Composable @JvmName("getPlainTooltipContainerShape") get() = SparkTheme.shapes.extraSmall

    /** The default container color of a plain tooltip */
    val plainTooltipContainerColor: Color
        /**
         * The inverse surface color makes the container contrast with the regular surface behind
         * it.
         */
        @Composable @JvmName("getPlainTooltipContainerColor") get() = SparkTheme.colors.surfaceInverse

    /** The default content color of a plain tooltip */
    val plainTooltipContentColor: Color
        /**
         * This pairs with the container color so text stays readable on the inverse surface.
         */
        @Composable @JvmName("getPlainTooltipContentColor") get() = SparkTheme.colors.onSurfaceInverse
}
