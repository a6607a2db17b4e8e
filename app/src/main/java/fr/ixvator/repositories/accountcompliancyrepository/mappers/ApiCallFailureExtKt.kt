/*
 * Collapses a network call failure into the smaller set of use-case failures: IO and timeout
 * become Network, two HTTP codes get their own results, and every other failure becomes Technical.
 */
package fr.ixvator.repositories.accountcompliancyrepository.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultFailure

internal fun ApiCallFailure.toNorlalioResultFailure(): NorlalioResultFailure {
    return when (this) {
        is ApiCallFailure.IO -> NorlalioResultFailure.Network
        is ApiCallFailure.Timeout -> NorlalioResultFailure.Network
        is ApiCallFailure.Http -> when (code) {
            401 -> NorlalioResultFailure.Unauthorized
            404 -> NorlalioResultFailure.NotFound
            else -> NorlalioResultFailure.Technical
        }

        is ApiCallFailure.Parsing -> NorlalioResultFailure.Technical
        is ApiCallFailure.Unknown -> NorlalioResultFailure.Technical
    }
}
