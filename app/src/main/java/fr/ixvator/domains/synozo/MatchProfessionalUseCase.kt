/*
 * Asks MatchProfessionalRepository for a match built from the vehicle details, location, plate and
 * the user's choices. The one rule added here is that condition and sale forecast are never passed
 * on as null.
 */
package fr.ixvator.domains.synozo

import fr.ixvator.domains.synozo.match.MatchProfessionalRepository
import fr.ixvator.domains.synozo.models.Match
import fr.ixvator.domains.synozo.models.MatchError
import fr.ixvator.domains.synozo.models.SaleForecast
import fr.ixvator.domains.synozo.models.VehicleCondition
import fr.ixvator.domains.synozo.models.VehicleDetails
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class MatchProfessionalUseCase @Inject constructor(private val repository: MatchProfessionalRepository) {

    /**
     * saleForecast, hasSelectedTrimLevel and hasSelectedVersion have defaults but come before
     * suggestedChoice and entryPoint. A caller who leaves them out must therefore pass the later
     * arguments by name.
     */
    @Throws
    suspend operator fun invoke(
        vehicleDetails: VehicleDetails,
        location: String,
        mileageMeters: Long?,
        origin: String?,
        numberplate: String,
        vehicleCondition: VehicleCondition?,
        saleForecast: SaleForecast? = null,
        hasSelectedTrimLevel: Boolean = false,
        hasSelectedVersion: Boolean = false,
        suggestedChoice: Boolean?,
        entryPoint: String
    ): ResultOf<Match, MatchError> {
        // Example: a call with vehicleCondition = null and saleForecast omitted sends
        // VehicleCondition.UNKNOWN and SaleForecast.UNKNOWN to the repository. mileageMeters,
        // origin and suggestedChoice, by contrast, are forwarded even when null.
        return repository.match(
            vehicleDetails = vehicleDetails,
            location = location,
            mileageMeters = mileageMeters,
            origin = origin,
            numberplate = numberplate,
            vehicleCondition = vehicleCondition ?: VehicleCondition.UNKNOWN,
            saleForecast = saleForecast ?: SaleForecast.UNKNOWN,
            hasSelectedTrimLevel = hasSelectedTrimLevel,
            hasSelectedVersion = hasSelectedVersion,
            suggestedChoice = suggestedChoice,
            entryPoint = entryPoint
        )
    }
}
