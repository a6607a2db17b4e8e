package com.fenlelia.spark.components.icons

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenlelia.spark.components.SparkIntent
import com.fenlelia.spark.components.colors

/** The colour an icon is tinted in: an intent's colour, the current content colour, or none. */
public enum class IconIntent(private val intent: SparkIntent?) {
    Main(SparkIntent.Main),
    Success(SparkIntent.Success),
    Alert(SparkIntent.Alert),
    Neutral(SparkIntent.Neutral),
    Current(null),
    Unspecified(null),
    ;

    /** The tint of this intent in the current theme. */
    @Composable
    public fun color(): Color = when (this) {
        Current -> LocalContentColor.current
        Unspecified -> Color.Unspecified
        else -> intent!!.colors().color
    }
}
