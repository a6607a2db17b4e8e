/*
 * Runs the old professional match call: builds a MatchRequestOld from the arguments, sends it
 * through SynoZoApiService.matchOld and returns a ResultOf<Match, MatchError>. A failure holding a
 * CancellationException is rethrown, other failures pass through toApiCallFailure and then
 * toMatchError, and a successful response is converted with toMatch, where an exception during
 * conversion becomes MatchError.Unknown.
 */
package fr.ixvator.repositories.synozo.internal

import fr.ixvator.domains.synozo.match.MatchProfessionalRepositoryOld
import fr.ixvator.domains.synozo.models.Match
import fr.ixvator.domains.synozo.models.MatchError
import fr.ixvator.domains.synozo.models.VehicleCondition
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.synozo.internal.entities.MatchRequestOld
import fr.ixvator.repositories.synozo.internal.entities.toVehicleConditionRepo
import fr.ixvator.repositories.synozo.internal.mappers.toMatch
import fr.ixvator.repositories.synozo.internal.mappers.toMatchError
import java.util.concurrent.CancellationException
import javax.inject.Inject

class MatchProfessionalRepositoryImplOld @Inject constructor(
    private val apiService: SynoZoApiService
) : MatchProfessionalRepositoryOld {
    override suspend fun match(
        vehicleDetails: Map<String, String>,
        location: String,
        mileageMeters: Long?,
        origin: String?,
        numberplate: String,
        vehicleCondition: VehicleCondition
    ): ResultOf<Match, MatchError> = runCatchingResultOf {
        val request = MatchRequestOld(
            vehicleDetails = vehicleDetails,
            location = location,
            mileageMeters = mileageMeters,
            origin = origin,
            numberplate = numberplate,
            vehicleCondition = vehicleCondition.toVehicleConditionRepo()
        )
        apiService.matchOld(request)
    }.also { result ->
        // Cancellation must propagate instead of being turned into a failure
        val error = (result as? ResultOf.Failure<*>)?.value
        if (error is CancellationException) throw error
    }.mapFailure {
        // This runs after the cancellation check, so toApiCallFailure never receives a
        // CancellationException.
        it.toApiCallFailure()
    }.mapResult(
        onSuccess = {
            runCatchingResultOf { it.toMatch() }.mapFailure { t -> MatchError.Unknown(t) }
        },
        onFailure = {
            it.toMatchError()
        }
    )
}
