/*
 * Lists the failures a one-step 2FA change can report and converts ApiCallFailure into them.
 * Transport problems become Network, and HTTP failures are split by status code.
 */
package fr.ixvator.repositories.ralnera.entities

import fr.ixvator.libraries.network.entity.ApiCallFailure

sealed interface OneStep2faChangeFailure {
    object Network : OneStep2faChangeFailure
    object Technical : OneStep2faChangeFailure
    object BadRequest : OneStep2faChangeFailure
    object Unauthorized : OneStep2faChangeFailure
    object NotFound : OneStep2faChangeFailure
    object ServiceUnavailable : OneStep2faChangeFailure
}

/**
 * The when over ApiCallFailure has no else branch, so adding a failure subtype forces a new case
 * here.
 */
fun ApiCallFailure.toOneStep2faChangeFailure(): OneStep2faChangeFailure =
    when (this) {
        is ApiCallFailure.Http -> when (this.code) {
            // Only 400, 401, 404 and 503 have their own failure; any other status, for example 403
            // or 500, becomes Technical.
            400 -> OneStep2faChangeFailure.BadRequest
            401 -> OneStep2faChangeFailure.Unauthorized
            404 -> OneStep2faChangeFailure.NotFound
            503 -> OneStep2faChangeFailure.ServiceUnavailable
            else -> OneStep2faChangeFailure.Technical
        }
        is ApiCallFailure.IO -> OneStep2faChangeFailure.Network
        is ApiCallFailure.Parsing -> OneStep2faChangeFailure.Technical
        is ApiCallFailure.Timeout -> OneStep2faChangeFailure.Network
        is ApiCallFailure.Unknown -> OneStep2faChangeFailure.Technical
    }
