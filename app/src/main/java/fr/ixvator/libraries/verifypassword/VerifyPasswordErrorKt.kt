/*
 * Sorts network-layer call failures into the two password-check error kinds.
 */
package fr.ixvator.libraries.verifypassword

import fr.ixvator.libraries.network.entity.ApiCallFailure

internal fun ApiCallFailure.toVerifyPasswordError(): VerifyPasswordError {
    // An exhaustive when with no else, so a new ApiCallFailure subtype stops compilation here.
    return when (this) {
        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout,
        -> VerifyPasswordError.Network

        is ApiCallFailure.Http,
        is ApiCallFailure.Parsing,
        is ApiCallFailure.Unknown,
        -> VerifyPasswordError.Technical
    }
}
