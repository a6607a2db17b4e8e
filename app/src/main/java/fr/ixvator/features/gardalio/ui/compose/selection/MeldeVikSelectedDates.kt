/*
 * Renders a summary of a selected date range as two stacked texts: a title with the inclusive day
 * count and a headline with the formatted dates. Title derives the count for a plural string and
 * treats a missing end date as one day. Details picks the date formats so that a range within one
 * month names the month only once. Both receive the same start and optional end date and do not
 * depend on each other.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.gardalio.R
import fr.ixvator.holidayscore.extensions.yearMonth
import fr.ixvator.libraries.compose.common.SpaceSize
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

@Composable
internal fun MeldeVikSelectedDates(
    startDate: LocalDate,
    endDate: LocalDate?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Title(startDate, endDate)
        Details(startDate, endDate)
    }
}

@Composable
private fun Title(
    startDate: LocalDate,
    endDate: LocalDate?,
    modifier: Modifier = Modifier,
) {
    // Both start and end dates are counted
    val selectedDatesCount = endDate?.let { startDate.until(it, ChronoUnit.DAYS).toInt() + 1 } ?: 1

    // For 3 May to 5 May, until gives 2, so the count is 3. That count is passed both as the
    // quantity that picks the plural form and as the format argument.
    Text(
        text = pluralStringResource(
            R.plurals.holidays_host_calendar_selection_details_selected_dates,
            selectedDatesCount,
            selectedDatesCount,
        ),
        modifier = modifier,
    )
}

@Composable
private fun Details(
    startDate: LocalDate,
    endDate: LocalDate?,
    modifier: Modifier = Modifier,
) {
    // Start date format
    val dateFormatter = when {
        // Same month for start and end dates
        startDate.yearMonth == endDate?.yearMonth -> {
            // For example, 3 May to 10 May formats the start as just 3, next to an end of 10 May.
            // A null end date never matches here, and this formatter is then unused.
            DateTimeFormatter.ofPattern("d", Locale.getDefault())
        }

        // Different months for start/end dates
        else -> {
            DateTimeFormatter.ofPattern("d MMM", Locale.getDefault())
        }
    }

    // Always shows the day and the abbreviated month in the default locale, and it also formats a
    // lone start date.
    val endDateFormatter = DateTimeFormatter.ofPattern("d MMM", Locale.getDefault())

    Text(
        modifier = modifier,
        text = when (endDate) {
            // Only a single date is selected.
            null -> startDate.format(endDateFormatter)

            // Several dates are selected.
            else -> stringResource(
                R.string.holidays_host_calendar_selection_details_selected_dates_start_date_and_end_date,
                startDate.format(dateFormatter),
                endDate.format(endDateFormatter)
            )
        },
        style = SparkTheme.typography.headline2
    )
}
