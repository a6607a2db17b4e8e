/*
 * Shows a single row with one short label for each day of the week. The labels are spaced evenly
 * across the row, and their style and color come from the theme unless the caller passes its own.
 */
package fr.ixvator.libraries.melrevel.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.standardlibraryextensions.capitalize
import java.time.DayOfWeek
import java.util.Locale

/**
 * Displays calendar's days of week labels composable.
 *
 * @param modifier Your composable's modifier
 * @param style Your labels' style
 * @param color Your labels' color
 */
@Composable
fun MelreVelWeekDaysLabels(
    modifier: Modifier = Modifier,
    style: TextStyle = SparkTheme.typography.body2,
    color: Color = SparkTheme.colors.support
) {
    // The labels always run in the order of the DayOfWeek enum, Monday through Sunday, whatever
    // day the default locale treats as the first of the week. NARROW names come from the default
    // locale, which is read again on each recomposition, so a locale change updates the labels.
    val daysOfWeek = DayOfWeek.values().map {
        it.getDisplayName(java.time.format.TextStyle.NARROW, Locale.getDefault()).capitalize()
    }

    // SpaceAround puts equal space on both sides of each of the seven labels, so the columns line
    // up with day cells spaced the same way.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top,
    ) {
        // The labels are emitted in the list's order, with no separate key for each one.
        daysOfWeek.forEach { dayName ->
            Text(
                text = dayName,
                color = color,
                style = style,
            )
        }
    }
}
