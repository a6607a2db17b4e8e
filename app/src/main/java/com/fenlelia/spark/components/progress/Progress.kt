package com.fenlelia.spark.components.progress

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.SparkIntent
import com.fenlelia.spark.components.colors

/** The colour family of a spinner. */
public enum class SpinnerIntent(internal val intent: SparkIntent) {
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

/** The diameter of a spinner. */
public enum class SpinnerSize(internal val size: Dp) {
    Small(20.dp),
    Medium(28.dp),
}

/** An endless spinner in the intent's colour. */
@Composable
public fun Spinner(
    modifier: Modifier = Modifier,
    intent: SpinnerIntent = SpinnerIntent.Main,
    size: SpinnerSize = SpinnerSize.Medium,
) {
    androidx.compose.material3.CircularProgressIndicator(
        modifier = modifier.size(size.size),
        color = intent.intent.colors().color,
        strokeWidth = 3.dp,
    )
}

/** A bar filled to [progress] (0 to 1) in the main colour. */
@Composable
public fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier) {
    androidx.compose.material3.LinearProgressIndicator(
        progress = progress,
        modifier = modifier,
        color = SparkTheme.colors.main,
        trackColor = SparkTheme.colors.mainContainer,
    )
}

/** A bar filled to [progress] (0 to 1) in the main colour, from a plain value. */
@Composable
public fun LinearProgressIndicator(progress: Float, modifier: Modifier = Modifier) {
    LinearProgressIndicator(progress = { progress }, modifier = modifier)
}

/** A bar whose fill runs endlessly, for work of unknown length. */
@Composable
public fun LinearProgressIndicatorIndeterminate(modifier: Modifier = Modifier) {
    androidx.compose.material3.LinearProgressIndicator(
        modifier = modifier,
        color = SparkTheme.colors.main,
        trackColor = SparkTheme.colors.mainContainer,
    )
}

/** A ring filled to [progress] (0 to 1) in the main colour. */
@Composable
public fun CircularProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier) {
    androidx.compose.material3.CircularProgressIndicator(progress = progress, modifier = modifier, color = SparkTheme.colors.main)
}

/** A ring filled to [progress] (0 to 1) in the main colour, from a plain value. */
@Composable
public fun CircularProgressIndicator(progress: Float, modifier: Modifier = Modifier) {
    CircularProgressIndicator(progress = { progress }, modifier = modifier)
}

/** A ring that turns endlessly, for work of unknown length. */
@Composable
public fun CircularProgressIndicatorIndeterminate(modifier: Modifier = Modifier) {
    androidx.compose.material3.CircularProgressIndicator(modifier = modifier, color = SparkTheme.colors.main)
}
