/*
 * Maps a failed API call to an availability-period error: HTTP 409 becomes PeriodNotUpdatable, IO
 * and timeout failures become Network, and any other HTTP code or failure becomes Technical.
 */
package fr.ixvator.repositories.gardalio.exceptions

import fr.ixvator.libraries.network.entity.ApiCallFailure

fun ApiCallFailure.toMeldeVikAvailabilityPeriodError(): MeldeVikAvailabilityPeriodError =
    when (this) {
        is ApiCallFailure.Http -> {
            when (code) {
                UPDATE_ERROR -> MeldeVikAvailabilityPeriodError.PeriodNotUpdatable
                else -> MeldeVikAvailabilityPeriodError.Technical
            }
        }

        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout -> MeldeVikAvailabilityPeriodError.Network

        else -> MeldeVikAvailabilityPeriodError.Technical
    }

/**
 * HTTP Conflict status code.
 */
private const val UPDATE_ERROR = 409
