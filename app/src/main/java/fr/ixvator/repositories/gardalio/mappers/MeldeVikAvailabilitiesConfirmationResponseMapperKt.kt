/*
 * Turns a confirmation response into its data model and sorts API call failures into the
 * confirmation error type. The response's confirmedAt is rebuilt as an Instant from its epoch
 * seconds and nanoseconds, then cut down to a local date. IO and Timeout failures become Network,
 * and all other failures become Technical.
 */
package fr.ixvator.repositories.gardalio.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.gardalio.entities.MeldeVikAvailabilitiesConfirmationDataModel
import fr.ixvator.repositories.gardalio.entities.MeldeVikAvailabilitiesConfirmationDataModelError
import fr.ixvator.repositories.gardalio.responses.MeldeVikAvailabilitiesConfirmationResponse
import java.time.Instant
import java.time.ZoneId

/**
 * Unlike the calendar mapper, any missing field here throws IllegalArgumentException instead of
 * being skipped.
 */
fun MeldeVikAvailabilitiesConfirmationResponse.toDataModel(): MeldeVikAvailabilitiesConfirmationDataModel {
    // listId is checked first, so a response that lacks both listId and calendarId reports only
    // listId.
    val listId = this.listId ?: throw IllegalArgumentException("Arg 'listId' from response should not be null")

    // The fields are checked in order, so calendarId fails before confirmedAt is read.
    val calendarId = this.calendarId ?: throw IllegalArgumentException("Arg 'calendarId' from response should not be null")

    // The date is taken in the device's default time zone.
    val confirmedAt = this.confirmedAt?.let { Instant.ofEpochSecond(it.epochSeconds, it.nanosecondsOfSecond.toLong()) }
        ?.atZone(ZoneId.systemDefault())
        ?.toLocalDate()
        ?: throw IllegalArgumentException("Arg 'confirmedAt' from response should not be null")

    // confirmationDate keeps no time of day. For example, epoch second 0 gives 1970-01-01 on a
    // device set to UTC but 1969-12-31 on one set to UTC-5.
    return MeldeVikAvailabilitiesConfirmationDataModel(
        listId = listId,
        calendarId = calendarId,
        confirmationDate = confirmedAt
    )
}

/**
 * Every HTTP failure is Technical regardless of status code.
 */
fun ApiCallFailure.toMeldeVikAvailabilitiesConfirmationDataModelError(): MeldeVikAvailabilitiesConfirmationDataModelError =
    when (this) {
        is ApiCallFailure.Http ->
            MeldeVikAvailabilitiesConfirmationDataModelError.Technical

        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout ->
            MeldeVikAvailabilitiesConfirmationDataModelError.Network

        else ->
            MeldeVikAvailabilitiesConfirmationDataModelError.Technical
    }
