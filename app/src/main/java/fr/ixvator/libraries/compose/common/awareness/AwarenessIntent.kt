package fr.ixvator.libraries.compose.common.awareness

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenlelia.spark.SparkTheme

/**
 * Type of aware indicator
 *
 * @property color the background color to use
 */
enum class AwarenessIntent {
    /**
     * Each intent maps to a container color, not the plain theme color of the same name.
     */
    Basic {
        override val color: Color
            @Composable
            get() = SparkTheme.colors.basicContainer
    },
    Main {
        override val color: Color
            @Composable
            get() = SparkTheme.colors.mainContainer
    },
    Neutral {
        override val color: Color
            @Composable
            get() = SparkTheme.colors.neutralContainer
    },
    Info {
        override val color: Color
            @Composable
            get() = SparkTheme.colors.infoContainer
    };

    // Keeps the plain "getColor" JVM name instead of the value-class mangled one
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getColor")
    abstract val color: Color
        /**
         * Read only from composition, since each value comes from the current SparkTheme colors.
         */
        @Composable
        get
}
