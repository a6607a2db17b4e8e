/*
 * Exposes the current Spark colors, typography and shapes to composables by reading the matching
 * composition locals, so each value comes from the nearest provider above the caller.
 */
package com.fenlelia.spark

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.fenlelia.spark.tokens.SparkColors
import com.fenlelia.spark.tokens.SparkShapes
import com.fenlelia.spark.tokens.SparkTypography
import com.fenlelia.spark.tokens.localSparkColors
import com.fenlelia.spark.tokens.localSparkShapes
import com.fenlelia.spark.tokens.localSparkTypography

/**
 * Holds theme reference.
 *
 * e.g.: Accessing the Spark color palette:
 * ```
 * SparkTheme.colors
 * ```
 */
object SparkTheme {
    /**
     * Each getter must be called from composable code and only reads composition state, which
     * ReadOnlyComposable declares.
     */
    val colors: SparkColors
        @Composable @ReadOnlyComposable get() = localSparkColors.current

    val typography: SparkTypography
        @Composable @ReadOnlyComposable get() = localSparkTypography.current

    val shapes: SparkShapes
        @Composable @ReadOnlyComposable get() = localSparkShapes.current
}
