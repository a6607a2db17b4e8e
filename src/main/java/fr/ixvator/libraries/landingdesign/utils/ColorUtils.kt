/*
 * Maps each landing theme to a Spark theme color, so it can only be called from composable code.
 */
package fr.ixvator.libraries.landingdesign.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenlelia.spark.SparkTheme

@Composable
fun LandingTheme.toBackgroundColor(): Color {
    return when (this) {
        LandingTheme.DEFAULT -> SparkTheme.colors.background
        LandingTheme.NEUTRAL -> SparkTheme.colors.neutralContainer
        LandingTheme.VARIANT -> SparkTheme.colors.backgroundVariant
    }
}
