/*
 * Asks the repository for professionals matching a vehicle and a location, and turns the reply
 * into a Match. Repository errors are mapped to MatchError first. On success the reply is
 * converted with toMatch, and any exception from that conversion becomes MatchError.Unknown, so
 * the caller gets a Failure instead of a thrown exception.
 */
package fr.ixvator.usecases.synozo

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.synozo.SynoZoRepository
import fr.ixvator.usecases.synozo.entities.Match
import fr.ixvator.usecases.synozo.entities.MatchError
import fr.ixvator.usecases.synozo.internal.mappers.toMatch
import fr.ixvator.usecases.synozo.internal.mappers.toMatchError
import javax.inject.Inject

/**
 * Match professional use case.
 *
 * @property repository repository.
 */
class MatchProfessionalUseCase @Inject constructor(
    private val repository: SynoZoRepository,
) {

    /**
     * mileageMeters and origin may be null and are handed to the repository unchanged.
     */
    suspend operator fun invoke(
        vehicleDetails: Map<String, String>,
        location: String,
        mileageMeters: Long?,
        origin: String?,
    ): ResultOf<Match, MatchError> {
        val result = repository.match(
            vehicleDetails,
            location,
            mileageMeters,
            origin,
        ).mapError { error -> error.toMatchError() }
        // A Failure is rebuilt instead of returned as is, because result still has the
        // repository's success type, not Match.
        return when (result) {
            // A failing mapping is reported as an unknown error.
            is ResultOf.Success -> try {
                ResultOf.Success(result.value.toMatch())
            } catch (e: Throwable) {
                ResultOf.Failure(MatchError.Unknown(e))
            }
            is ResultOf.Failure -> ResultOf.Failure(result.value)
        }
    }
}
