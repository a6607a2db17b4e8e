/*
 * Countdown split into day, hour, minute and second parts, each with its unit.
 */
package fr.ixvator.features.selfpromotion.ui.compose.widgets

data class TimeRemaining(
    val days: TimeUnitValue,
    val hours: TimeUnitValue,
    val minutes: TimeUnitValue,
    val seconds: TimeUnitValue
)
