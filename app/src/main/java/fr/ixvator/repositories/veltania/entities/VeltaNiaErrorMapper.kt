package fr.ixvator.repositories.veltania.entities

import fr.ixvator.libraries.network.entity.ApiCallFailure

/**
 * Timeouts and IO errors are network errors; every other API failure is technical.
 */
internal fun ApiCallFailure.toVeltaNiaError(): VeltaNiaError =
    when (this) {
        is ApiCallFailure.Timeout,
        is ApiCallFailure.IO -> VeltaNiaError.Network
        else -> VeltaNiaError.Technical
    }
