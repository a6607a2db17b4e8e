/*
 * Collapses network call failures into DAC7 domain errors: HTTP stays Http, IO and timeout become
 * Network, and parsing or unknown failures keep their throwable.
 */
package com.fenlelia.repositories.dac7repository.entities

import fr.ixvator.domains.dac7.model.Dac7Error
import fr.ixvator.libraries.network.entity.ApiCallFailure

internal fun ApiCallFailure.toDac7Error(): Dac7Error = when (this) {
    is ApiCallFailure.Http -> Dac7Error.Http
    is ApiCallFailure.IO -> Dac7Error.Network
    is ApiCallFailure.Parsing -> Dac7Error.Unknown(throwable)
    is ApiCallFailure.Timeout -> Dac7Error.Network
    is ApiCallFailure.Unknown -> Dac7Error.Unknown(throwable)
}
