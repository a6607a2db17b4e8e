/*
 * Maps each SparkIntent to four colours taken from a SparkColors palette: the main colour, the
 * colour drawn on it, a container colour and the colour drawn on the container. colorsIn works on
 * any palette passed to it. colors reads the palette the theme provides through localSparkColors,
 * so it can only be called during composition.
 */
package com.fenlelia.spark.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.fenlelia.spark.tokens.SparkColors
import com.fenlelia.spark.tokens.localSparkColors

/** The colour families that the components' intents draw in. */
internal enum class SparkIntent { Main, Support, Accent, Basic, Success, Alert, Danger, Info, Neutral, Surface }

/** The four colours of this intent in [colors]. */
internal fun SparkIntent.colorsIn(colors: SparkColors): IntentColor = with(colors) {
    when (this@colorsIn) {
        SparkIntent.Main -> IntentColor(main, onMain, mainContainer, onMainContainer)
        SparkIntent.Support -> IntentColor(support, onSupport, supportContainer, onSupportContainer)
        SparkIntent.Accent -> IntentColor(accent, onAccent, accentContainer, onAccentContainer)
        SparkIntent.Basic -> IntentColor(basic, onBasic, basicContainer, onBasicContainer)
        SparkIntent.Success -> IntentColor(success, onSuccess, successContainer, onSuccessContainer)
        SparkIntent.Alert -> IntentColor(alert, onAlert, alertContainer, onAlertContainer)
        // Danger is the only intent whose palette entries carry another name: it takes the error
        // colours.
        SparkIntent.Danger -> IntentColor(error, onError, errorContainer, onErrorContainer)
        SparkIntent.Info -> IntentColor(info, onInfo, infoContainer, onInfoContainer)
        SparkIntent.Neutral -> IntentColor(neutral, onNeutral, neutralContainer, onNeutralContainer)
        // Surface also differs: its container pair is the background variant colours, not surface
        // containers.
        SparkIntent.Surface -> IntentColor(surface, onSurface, backgroundVariant, onBackgroundVariant)
    }
}

/** The four colours of this intent in the current theme. */
@Composable
@ReadOnlyComposable
internal fun SparkIntent.colors(): IntentColor = colorsIn(localSparkColors.current)
