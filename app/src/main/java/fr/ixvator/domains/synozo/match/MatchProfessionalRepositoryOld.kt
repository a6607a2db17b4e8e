/*
 * Declares a match call that takes vehicle details as a string map instead of VehicleDetails.
 */
package fr.ixvator.domains.synozo.match

import fr.ixvator.domains.synozo.models.Match
import fr.ixvator.domains.synozo.models.MatchError
import fr.ixvator.domains.synozo.models.SaleForecast
import fr.ixvator.domains.synozo.models.VehicleCondition
import fr.ixvator.libraries.resultof.ResultOf

interface MatchProfessionalRepositoryOld {
    /**
     * Compared with MatchProfessionalRepository.match, it has no selection flags, suggestedChoice
     * or entryPoint, yet returns the same types.
     */
    suspend fun match(
        vehicleDetails: Map<String, String>,
        location: String,
        mileageMeters: Long?,
        origin: String?,
        numberplate: String,
        vehicleCondition: VehicleCondition,
        saleForecast: SaleForecast
    ): ResultOf<Match, MatchError>
}
