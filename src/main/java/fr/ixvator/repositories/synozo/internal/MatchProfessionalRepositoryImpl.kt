/*
 * Submits a vehicle and its sale context to the SynoZo match endpoint and converts the reply into
 * a domain Match. The domain inputs for vehicle details, condition and sale forecast are mapped to
 * repository entities. These are packed with the plain parameters into a single MatchRequest. As
 * in the contact and funding repositories, the call's outcome is first caught into a ResultOf.
 * Successes are then mapped with toMatch, and failures, apart from cancellations, become a
 * MatchError.
 */
package fr.ixvator.repositories.synozo.internal

import fr.ixvator.domains.synozo.match.MatchProfessionalRepository
import fr.ixvator.domains.synozo.models.Match
import fr.ixvator.domains.synozo.models.MatchError
import fr.ixvator.domains.synozo.models.SaleForecast
import fr.ixvator.domains.synozo.models.VehicleCondition
import fr.ixvator.domains.synozo.models.VehicleDetails
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.synozo.internal.entities.MatchRequest
import fr.ixvator.repositories.synozo.internal.entities.MatchResponse
import fr.ixvator.repositories.synozo.internal.entities.toVehicleConditionRepo
import fr.ixvator.repositories.synozo.internal.mappers.toMatch
import fr.ixvator.repositories.synozo.internal.mappers.toMatchError
import fr.ixvator.repositories.synozo.internal.mappers.toSaleForecastRepo
import fr.ixvator.repositories.synozo.internal.mappers.toVehicleDetailsRepo
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class MatchProfessionalRepositoryImpl @Inject constructor(
    private val apiService: SynoZoApiService
) : MatchProfessionalRepository {
    /**
     * The nullable inputs mileageMeters, origin and suggestedChoice are forwarded unchanged, so a
     * null reaches the request as null.
     */
    override suspend fun match(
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
        entryPoint: String
    ): ResultOf<Match, MatchError> {
        // A mapping error thrown by any of the three to...Repo conversions is caught here too. It
        // is then handled exactly like an API failure rather than as MatchError.Unknown.
        val result: ResultOf<MatchResponse, Throwable> = try {
            ResultOf.Success(
                apiService.match(
                    MatchRequest(
                        vehicleDetails.toVehicleDetailsRepo(),
                        location,
                        mileageMeters,
                        origin,
                        numberplate,
                        vehicleCondition.toVehicleConditionRepo(),
                        saleForecast.toSaleForecastRepo(),
                        hasSelectedTrimLevel,
                        hasSelectedVersion,
                        suggestedChoice = suggestedChoice,
                        entryPoint = entryPoint,
                    )
                )
            )
        } catch (throwable: Throwable) {
            ResultOf.Failure(throwable)
        }
        return when (result) {
            is ResultOf.Success -> try {
                // toMatch runs inside its own try. A reply that arrives but cannot be mapped
                // therefore ends as MatchError.Unknown instead of escaping the repository.
                ResultOf.Success(result.value.toMatch())
            } catch (throwable: Throwable) {
                ResultOf.Failure(MatchError.Unknown(throwable))
            }
            is ResultOf.Failure -> {
                val throwable = result.value
                // Coroutine cancellation must reach the caller instead of becoming an error
                if (throwable is CancellationException) throw throwable
                val failure = throwable.toApiCallFailure()
                // MatchResponse::class names the type the body was expected to decode into.
                failure.detectJsonDecodingExceptions(MatchResponse::class)
                // Every remaining failure, including ones raised while building the request, is
                // classified by toMatchError.
                ResultOf.Failure(failure.toMatchError())
            }
        }
    }
}
