/*
 * Failure kinds carried by repository results: technical or network.
 */
package com.fenlelia.velvalio.models

sealed class VelvaLioError {
    data object Technical : VelvaLioError()
    data object Network : VelvaLioError()
}
