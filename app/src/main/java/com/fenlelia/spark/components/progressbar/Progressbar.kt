/*
 * Draws a determinate bar whose fill colour comes from a ProgressbarIntent. The intent is mapped
 * to the shared SparkIntent and its colour set. The track always uses the neutral container
 * colour. When the bar is disabled, only the fill is greyed, through the disabled token; the track
 * stays the same.
 */
package com.fenlelia.spark.components.progressbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.SparkIntent
import com.fenlelia.spark.components.colors
import com.fenlelia.spark.tokens.disabled

/** The colour family of a progress bar. */
public enum class ProgressbarIntent(internal val intent: SparkIntent) {
    /**
     * Each entry maps one-to-one onto the SparkIntent of the same name, so the bar offers exactly
     * these nine colour families.
     */
    Main(SparkIntent.Main),
    Support(SparkIntent.Support),
    Accent(SparkIntent.Accent),
    Basic(SparkIntent.Basic),
    Success(SparkIntent.Success),
    Alert(SparkIntent.Alert),
    Danger(SparkIntent.Danger),
    Info(SparkIntent.Info),
    Neutral(SparkIntent.Neutral),
}

/** A bar filled to [progress] (0 to 1) in the intent's colour; greyed when not [enabled]. */
@Composable
public fun Progressbar(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    intent: ProgressbarIntent = ProgressbarIntent.Main,
    enabled: Boolean = true,
) {
    // The colour set is read from the theme on each composition, so a theme change recolours the
    // bar.
    val colors = intent.intent.colors()
    // The progress lambda is handed on unread, leaving material3 to read the value itself.
    androidx.compose.material3.LinearProgressIndicator(
        progress = progress,
        modifier = modifier,
        color = if (enabled) colors.color else colors.color.disabled,
        trackColor = SparkTheme.colors.neutralContainer,
    )
}
