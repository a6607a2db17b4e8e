/*
 * Converts a zoned date-time to the same instant as wall-clock time in the device's default zone.
 */
package fr.ixvator.libraries.standardlibraryextensions

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

public fun ZonedDateTime.toSystemDefaultLocalDateTime(): LocalDateTime {
    return LocalDateTime.ofInstant(toInstant(), ZoneId.systemDefault())
}
