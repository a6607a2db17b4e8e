/*
 * Maps a network call failure to the lead form error: I/O and timeout failures are reported as
 * Network, anything else as Unknown with its throwable.
 */
package fr.ixvator.repositories.realestate.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.realestate.models.soltatia.RealEstateSoltaTiaFormError

internal fun ApiCallFailure.toRealEstateSoltaTiaFormError(): RealEstateSoltaTiaFormError {
    return when (this) {
        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout,
        -> RealEstateSoltaTiaFormError.Network

        else -> RealEstateSoltaTiaFormError.Unknown(this.throwable)
    }
}
