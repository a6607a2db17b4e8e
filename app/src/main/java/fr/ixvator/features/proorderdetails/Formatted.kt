package fr.ixvator.features.proorderdetails

import fr.ixvator.common.android.text.format.DateFormatter
import java.time.ZonedDateTime
import java.util.Date

/**
 * Create a String value, formatted with the [DateFormatter].
 */
fun ZonedDateTime.formatted(): String = DateFormatter.short(Date.from(toInstant()).time)
