/*
 * Shows the seven weekday names as short, capitalized labels in the device's default locale, in
 * one row with equal space around each label.
 */
package fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.standardlibraryextensions.capitalize
import java.time.DayOfWeek
import java.util.Locale

@Composable
internal fun MeldeVikWeekDaysLabels(
    modifier: Modifier = Modifier,
    style: TextStyle = SparkTheme.typography.body2,
) {
    // DayOfWeek lists Monday first and Sunday last, so the labels always start on Monday whatever
    // the locale's usual first day.
    val weekDaysLabels = DayOfWeek.values().map { dayOfWeek ->
        dayOfWeek
            .getDisplayName(java.time.format.TextStyle.SHORT, Locale.getDefault())
            .capitalize()
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        weekDaysLabels.forEach {
            Text(text = it, style = style)
        }
    }
}
