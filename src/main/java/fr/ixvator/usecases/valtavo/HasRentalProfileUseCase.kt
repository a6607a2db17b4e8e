package fr.ixvator.usecases.valtavo

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.valtavo.ValtaVoRepository
import fr.ixvator.usecases.valtavo.mappers.toHasRentalProfileError
import fr.ixvator.usecases.valtavo.model.HasRentalProfileError
import javax.inject.Inject

/**
 * Check if the user has a rental profile.
 */
class HasRentalProfileUseCase @Inject constructor(
    private val valtaVoRepository: ValtaVoRepository
) {
    /**
     * Check if the user has a rental profile.
     *
     * @return [ResultOf.Success] with boolean indicating if profile exists,
     *   or [ResultOf.Failure] with a [HasRentalProfileError].
     */
    suspend operator fun invoke(): ResultOf<Boolean, HasRentalProfileError> =
        valtaVoRepository.hasRentalProfile()
            .mapSuccess { it.hasRentalProfile }
            .mapFailure { it.toHasRentalProfileError() }
}
