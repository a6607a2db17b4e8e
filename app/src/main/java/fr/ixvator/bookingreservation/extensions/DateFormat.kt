/*
 * Formats a Calendar's date as a short, locale-dependent date string, using the device's default
 * time zone and dropping the time of day.
 */
package fr.ixvator.bookingreservation.extensions

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar

fun Calendar.formatShort(): String {
    return time
        .toInstant()
        .atZone(ZoneId.systemDefault())
        .toLocalDate()
        .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
}
