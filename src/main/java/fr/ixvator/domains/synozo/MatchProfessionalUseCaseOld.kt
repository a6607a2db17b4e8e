/*
 * Wraps MatchProfessionalRepositoryOld in an invokable use case that forwards vehicle details to
 * the repository's match call and returns its ResultOf unchanged.
 */
package fr.ixvator.domains.synozo

import fr.ixvator.domains.synozo.match.MatchProfessionalRepositoryOld
import fr.ixvator.domains.synozo.models.Match
import fr.ixvator.domains.synozo.models.MatchError
import fr.ixvator.domains.synozo.models.VehicleCondition
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

/**
 * UseCase used to carry out a match.
 *
 * If the mapping and matching fail, the operation fails with the associated error.
 */
class MatchProfessionalUseCaseOld @Inject constructor(
    private val repository: MatchProfessionalRepositoryOld,
) {

    suspend operator fun invoke(
        vehicleDetails: Map<String, String>,
        location: String,
        mileageMeters: Long?,
        origin: String?,
        numberplate: String,
        vehicleCondition: VehicleCondition?,
    ): ResultOf<Match, MatchError> {
        // Each argument passes through as it is, with two exceptions: vehicleDetails is passed as
        // attributes, and a null vehicleCondition becomes VehicleCondition.UNKNOWN, so the
        // repository always receives a non-null condition.
        return repository.match(
            attributes = vehicleDetails,
            location = location,
            mileageMeters = mileageMeters,
            origin = origin,
            numberplate = numberplate,
            condition = vehicleCondition ?: VehicleCondition.UNKNOWN,
        )
    }
}
