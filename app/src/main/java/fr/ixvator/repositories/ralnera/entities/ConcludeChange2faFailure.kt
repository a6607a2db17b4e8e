/*
 * Defines the two outcomes of a failed 2FA change conclusion and converts ApiCallFailure into
 * them.
 */
package fr.ixvator.repositories.ralnera.entities

import fr.ixvator.libraries.network.entity.ApiCallFailure

sealed interface ConcludeChange2faFailure {
    object Network : ConcludeChange2faFailure
    object Technical : ConcludeChange2faFailure
}

/**
 * Every HTTP error counts as Network here, whatever its status, as do IO and Timeout; only Parsing
 * and Unknown become Technical.
 */
fun ApiCallFailure.toConcludeChange2faFailure(): ConcludeChange2faFailure =
    when (this) {
        is ApiCallFailure.Http -> ConcludeChange2faFailure.Network
        is ApiCallFailure.IO -> ConcludeChange2faFailure.Network
        is ApiCallFailure.Parsing -> ConcludeChange2faFailure.Technical
        is ApiCallFailure.Timeout -> ConcludeChange2faFailure.Network
        is ApiCallFailure.Unknown -> ConcludeChange2faFailure.Technical
    }
