/*
 * Turns a failed API call into a vehicle-funding error: IO and timeout failures become Network,
 * and anything else keeps its throwable inside Unknown.
 */
package fr.ixvator.repositories.synozo.internal.mappers

import fr.ixvator.domains.synozo.models.VehicleFundingC2CError
import fr.ixvator.libraries.network.entity.ApiCallFailure

internal fun ApiCallFailure.toVehicleFundingC2CError(): VehicleFundingC2CError = when (this) {
    is ApiCallFailure.Http -> {
        // Only HTTP status 422 has a specific meaning here, and it becomes BrandNotAllowed.
        when (throwable.code()) {
            422 -> VehicleFundingC2CError.BrandNotAllowed
            else -> VehicleFundingC2CError.Unknown(throwable)
        }
    }

    is ApiCallFailure.IO,
    is ApiCallFailure.Timeout,
    -> VehicleFundingC2CError.Network

    else -> VehicleFundingC2CError.Unknown(throwable)
}
