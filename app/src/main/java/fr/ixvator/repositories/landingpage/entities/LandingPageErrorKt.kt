/*
 * Maps an ApiCallFailure to a LandingPageError: HTTP 400 becomes KeyMissing, 404 becomes NotFound,
 * and other HTTP codes become Technical. IO and timeout failures become Network, and any other
 * failure kind becomes Technical.
 */
package fr.ixvator.repositories.landingpage.entities

import fr.ixvator.libraries.network.entity.ApiCallFailure

fun ApiCallFailure.toLandingPageError(): LandingPageError {
    return when (this) {
        is ApiCallFailure.Http -> {
            when (throwable.code()) {
                400 -> LandingPageError.KeyMissing
                404 -> LandingPageError.NotFound
                else -> LandingPageError.Technical
            }
        }
        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout -> {
            LandingPageError.Network
        }
        else -> {
            LandingPageError.Technical
        }
    }
}
