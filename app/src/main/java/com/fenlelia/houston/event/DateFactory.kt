/*
 * Single-method interface that formats a date-time value as a string, so a lambda can implement
 * it.
 */
package com.fenlelia.houston.event

import java.time.temporal.TemporalAccessor

fun interface DateFactory {

    fun createDateAsString(date: TemporalAccessor): String
}
