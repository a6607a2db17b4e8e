package com.fenlelia.houston.event.shared

import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

/**
 * Class to manage dates. Useful to get specific format of dates
 */
class DateFactory(clock: Clock) {

    /**
     * Every method reads this one clock, so a fixed clock makes now() and nowFormatAsString()
     * agree.
     */
    private val internalClock: Clock = clock

    /**
     * Obtain the current time in epoch milli
     */
    fun now(): Long = internalClock.instant().toEpochMilli()

    /**
     * Obtain the current time as string
     */
    fun nowAsString(): String = now().toString()

    /**
     * Obtain the current time formatted as string
     */
    fun nowFormatAsString(): String = dateAsString(internalClock.instant())

    companion object {

        // The value is read as epoch milliseconds, the same unit now() returns.
        fun dateAsString(timestamp: Long): String = dateAsString(Instant.ofEpochMilli(timestamp))
        fun dateAsString(timestamp: TemporalAccessor): String {
            // The pattern is built on every call and formatted in UTC, so a timestamp of 0 gives
            // "1970-01-01T00:00:00.000Z" plus the zone text that "z" yields for UTC.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSz").withZone(ZoneOffset.UTC)
            return formatter.format(timestamp)
        }
    }
}
