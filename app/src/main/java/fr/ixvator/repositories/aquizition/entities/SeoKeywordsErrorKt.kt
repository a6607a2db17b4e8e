/*
 * Maps a failed network call to a SeoKeywordsError: HTTP 400 becomes KeyMissing, IO or timeout
 * becomes Network, anything else Technical.
 */
package fr.ixvator.repositories.aquizition.entities

import fr.ixvator.libraries.network.entity.ApiCallFailure

internal fun ApiCallFailure.toSeoKeywordsError(): SeoKeywordsError = when (this) {
    is ApiCallFailure.Http -> when (throwable.code()) {
        400 -> SeoKeywordsError.KeyMissing
        else -> SeoKeywordsError.Technical
    }
    is ApiCallFailure.IO,
    is ApiCallFailure.Timeout -> SeoKeywordsError.Network
    else -> SeoKeywordsError.Technical
}
