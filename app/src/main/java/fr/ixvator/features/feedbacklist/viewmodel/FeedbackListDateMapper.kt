package fr.ixvator.features.feedbacklist.viewmodel

import fr.ixvator.common.android.text.format.DateFormatter
import java.time.LocalDate
import java.time.ZoneId

/**
 * Formats a [LocalDate] for display, taken at the start of the day in the system default time zone.
 */
fun LocalDate.formatFeedbackDate(): String = DateFormatter.medium(
    atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
)
