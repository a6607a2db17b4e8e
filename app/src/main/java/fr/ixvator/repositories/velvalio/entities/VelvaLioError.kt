package fr.ixvator.repositories.velvalio.entities

import java.io.IOException
import java.util.concurrent.TimeoutException

/**
 * Class that handles all the possible messaging consent errors.
 */
sealed class VelvaLioError {
    /**
     * Network covers I/O and timeout failures.
     */
    object Network : VelvaLioError()
    object Technical : VelvaLioError()
}

/**
 * Timeouts count as network failures alongside IOException; any other throwable maps to Technical.
 */
fun Throwable.toVelvaLioError() = when (this) {
    is IOException -> VelvaLioError.Network
    is TimeoutException -> VelvaLioError.Network
    else -> VelvaLioError.Technical
}
