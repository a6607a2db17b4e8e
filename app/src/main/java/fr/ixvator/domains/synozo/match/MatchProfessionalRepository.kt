/*
 * Declares the suspend call that requests a Match for a vehicle and its sale context, yielding a
 * Match or a MatchError.
 */
package fr.ixvator.domains.synozo.match

import fr.ixvator.domains.synozo.models.Match
import fr.ixvator.domains.synozo.models.MatchError
import fr.ixvator.domains.synozo.models.SaleForecast
import fr.ixvator.domains.synozo.models.VehicleCondition
import fr.ixvator.domains.synozo.models.VehicleDetails
import fr.ixvator.libraries.resultof.ResultOf

interface MatchProfessionalRepository {
    /**
     * The suppression silences a static-analysis warning about parameter count; only
     * mileageMeters, origin and suggestedChoice are nullable.
     */
    @Suppress("LongParameterList")
    suspend fun match(
        vehicleDetails: VehicleDetails,
        location: String,
        mileageMeters: Long?,
        origin: String?,
        numberplate: String,
        vehicleCondition: VehicleCondition,
        saleForecast: SaleForecast,
        hasSelectedTrimLevel: Boolean,
        hasSelectedVersion: Boolean,
        suggestedChoice: Boolean?,
        entryPoint: String,
    ): ResultOf<Match, MatchError>
}
