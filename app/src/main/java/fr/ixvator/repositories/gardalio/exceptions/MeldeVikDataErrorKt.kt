/*
 * Maps a failed API call to a data error: HTTP 404 becomes NotFound, IO and timeout failures
 * become Network, and any other HTTP code or failure becomes Technical.
 */
package fr.ixvator.repositories.gardalio.exceptions

import fr.ixvator.libraries.network.entity.ApiCallFailure

fun ApiCallFailure.toMeldeVikDataError(): MeldeVikDataError =
    when (this) {
        is ApiCallFailure.Http -> {
            when (code) {
                NOT_FOUND -> MeldeVikDataError.NotFound
                else -> MeldeVikDataError.Technical
            }
        }

        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout -> MeldeVikDataError.Network

        else -> MeldeVikDataError.Technical
    }

/**
 * HTTP Not Found status code.
 */
private const val NOT_FOUND = 404
