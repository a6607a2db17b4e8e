package fr.ixvator.libraries.dralatra.utils

import android.content.Context
import fr.ixvator.common.android.R
import fr.ixvator.libraries.standardlibraryextensions.capitalize
import fr.ixvator.libraries.standardlibraryextensions.toSystemDefaultLocalDateTime
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

fun ZonedDateTime.getFormattedDate(context: Context): String {
    val today = LocalDate.now()
    val yesterday = today.minusDays(1L)
    // Used only when the date is neither today nor yesterday; month names follow the default
    // locale, and the day is the device zone's, as for today and yesterday below.
    var date = this.toSystemDefaultLocalDateTime().format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))
    val dayToday = context.getString(R.string.commonandroid_today_first_letter_capitalize).lowercase(Locale.ROOT)
    val dayYesterday = context.getString(R.string.commonandroid_yesterday_first_letter_capitalize).lowercase(Locale.ROOT)
    // Converted to the system default zone so the calendar day matches LocalDate.now(), which uses
    // the same zone.
    val paramDate = this.toSystemDefaultLocalDateTime().toLocalDate()
    if (paramDate == today) {
        date = dayToday
    } else if (paramDate == (yesterday)) {
        date = dayYesterday
    }
    return date
}

fun ZonedDateTime.getMemberSinceDate(): String {
    val formatter = DateTimeFormatter.ofPattern(
            "MMMM yyyy"
    )
    return this.toSystemDefaultLocalDateTime().format(formatter).capitalize()
}
