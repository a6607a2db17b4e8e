/*
 * Maps each icon shape choice to a corner-based shape from the current SparkTheme, so shape() can
 * only be resolved during composition.
 */
package fr.ixvator.libraries.compose.common.icons

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme

/**
 * Supported shapes for icons
 */
public enum class IconShape {
    None {
        @Composable
        override fun shape(): CornerBasedShape = SparkTheme.shapes.none
    },
    Circular {
        @Composable
        override fun shape(): CornerBasedShape = SparkTheme.shapes.full
    },
    Square {
        @Composable
        override fun shape(): CornerBasedShape = SparkTheme.shapes.small
    };

    /**
     * Abstract, so any new entry must supply its own shape or the enum will not compile.
     */
    @Composable
    internal abstract fun shape(): CornerBasedShape
}
