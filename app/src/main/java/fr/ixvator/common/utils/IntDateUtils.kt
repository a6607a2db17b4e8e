package fr.ixvator.common.utils

import app.date.CompactDates
import app.date.CompactDates.toCompactInt
import java.util.Calendar

/**
 * The search's date range holds each day as an [Int] "yyyyMMdd" (see [CompactDates]).
 */
fun Int.toCalendar(): Calendar? = CompactDates.fromCompactDate(this)

/**
 * This calendar's day as the [Int] "yyyyMMdd" that a date range holds.
 */
fun Calendar.toIntDate(): Int? = toCompactInt()
