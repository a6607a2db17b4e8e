/*
 * Maps a Spark foreground color to the background it is meant to sit on. Branches compare colors
 * by value in order, so if two tokens share a value, the earlier branch wins. Colors that match no
 * branch yield Color.Unspecified.
 */
package fr.ixvator.libraries.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.tokens.SparkColors

/**
 * Reads the current SparkTheme colors and delegates to the extension below.
 */
@Composable
@ReadOnlyComposable
fun backgroundColorFor(colorIcon: Color): Color = SparkTheme.colors.backgroundColorFor(colorIcon)

fun SparkColors.backgroundColorFor(colorIcon: Color) = when (colorIcon) {
    onMain -> main
    onMainContainer -> mainContainer
    onMainVariant -> mainVariant
    onSupport -> support
    onSupportContainer -> supportContainer
    onSupportVariant -> supportVariant
    onBackground -> background
    onBackgroundVariant -> backgroundVariant
    onSurface -> surface
    onSurfaceInverse -> surfaceInverse
    onAlert -> alert
    // Plain tokens such as basic or accent map to their container shade rather than to another
    // base color.
    basic -> basicContainer
    accent -> accentContainer
    support -> supportContainer
    onAlertContainer -> alertContainer
    alert -> alertContainer
    main -> mainContainer
    onError -> error
    onErrorContainer -> errorContainer
    error -> errorContainer
    success -> successContainer
    neutral -> neutralContainer
    onNeutral -> neutral
    onNeutralContainer -> neutralContainer
    onInfo -> info
    info -> infoContainer
    surface -> onSurface
    else -> Color.Unspecified
}
