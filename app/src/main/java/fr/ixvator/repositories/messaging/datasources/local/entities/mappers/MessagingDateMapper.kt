/*
 * Stored date-times are read as UTC to give zoned message dates.
 */
package fr.ixvator.repositories.messaging.datasources.local.entities.mappers

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime

internal fun LocalDateTime.toMessageDate(): ZonedDateTime = atZone(ZoneOffset.UTC)
