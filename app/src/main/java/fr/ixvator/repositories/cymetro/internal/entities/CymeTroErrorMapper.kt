/*
 * Maps network call failures onto two domain error types with the same grouping: IO and timeout
 * failures become Network, while HTTP, parsing and unknown failures become Technical.
 */
package fr.ixvator.repositories.cymetro.internal.entities

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.cymetro.model.CymeTroError
import fr.ixvator.usecases.cymetro.model.TrustDeviceException

/**
 * The when has no else branch, so it compiles only while every ApiCallFailure subtype is listed.
 */
internal fun ApiCallFailure.toCymeTroError(): CymeTroError = when (this) {
    is ApiCallFailure.IO -> CymeTroError.Network
    is ApiCallFailure.Timeout -> CymeTroError.Network
    is ApiCallFailure.Http -> CymeTroError.Technical
    is ApiCallFailure.Parsing -> CymeTroError.Technical
    is ApiCallFailure.Unknown -> CymeTroError.Technical
}

/**
 * Uses the same grouping as toCymeTroError but returns a TrustDeviceException.
 */
internal fun ApiCallFailure.toTrustDeviceException(): TrustDeviceException = when (this) {
    is ApiCallFailure.IO -> TrustDeviceException.Network
    is ApiCallFailure.Timeout -> TrustDeviceException.Network
    is ApiCallFailure.Http -> TrustDeviceException.Technical
    is ApiCallFailure.Parsing -> TrustDeviceException.Technical
    is ApiCallFailure.Unknown -> TrustDeviceException.Technical
}
