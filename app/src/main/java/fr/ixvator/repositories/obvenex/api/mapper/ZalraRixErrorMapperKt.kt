/*
 * Maps a failed API call to a DynamicFormError: IO failures and timeouts become Network, while
 * parsing and unknown failures keep their throwable.
 */
package fr.ixvator.repositories.obvenex.api.mapper

import fr.ixvator.domains.obvenex.models.DynamicFormError
import fr.ixvator.libraries.network.entity.ApiCallFailure

internal fun ApiCallFailure.toDynamicFormError(): DynamicFormError {
    return when (this) {
        is ApiCallFailure.Unknown, is ApiCallFailure.Parsing -> DynamicFormError.Unknown(throwable)
        is ApiCallFailure.IO, is ApiCallFailure.Timeout -> DynamicFormError.Network
        is ApiCallFailure.Http -> when (code) {
            406 -> DynamicFormError.NotAcceptable
            404 -> DynamicFormError.NotFound
            else -> DynamicFormError.Unknown(throwable)
        }
    }
}
