/*
 * Enables booking for an ad by calling the status repository with a fixed true flag, then
 * converting any repository error into the use-case error type.
 */
package fr.ixvator.usecases.gardalio

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapError
import fr.ixvator.repositories.bookingmanagement.ModifyMeldeVikStatusRepository
import fr.ixvator.usecases.gardalio.exceptions.ModifyMeldeVikBookableStatusError
import fr.ixvator.usecases.gardalio.exceptions.toDomain

import javax.inject.Inject

/**
 * Only ever enables bookability; this use case never sends isBookable = false.
 */
internal class ModifyMeldeVikBookableStatusUseCaseImpl @Inject constructor(
    private val modifyMeldeVikStatusRepository: ModifyMeldeVikStatusRepository,
) : ModifyMeldeVikBookableStatusUseCase {

    override suspend fun enableBookable(adId: String): ResultOf<Unit, ModifyMeldeVikBookableStatusError> {
        return modifyMeldeVikStatusRepository.modifyBookableStatus(
            adId = adId,
            isBookable = true
        ).mapError { error ->
            error.toDomain()
        }
    }
}
