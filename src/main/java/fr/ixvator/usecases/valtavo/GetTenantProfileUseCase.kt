package fr.ixvator.usecases.valtavo

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.valtavo.ValtaVoRepository
import fr.ixvator.usecases.valtavo.mappers.toRentalProfileError
import fr.ixvator.usecases.valtavo.mappers.toModel
import fr.ixvator.usecases.valtavo.model.RentalProfileError
import fr.ixvator.usecases.valtavo.model.RentalProfileModel
import javax.inject.Inject

/**
 * Get the tenant profile for a given user ID.
 */
class GetTenantProfileUseCase @Inject constructor(
    private val valtaVoRepository: ValtaVoRepository
) {
    /**
     * Get the tenant profile.
     *
     * @param userId The user ID to get the profile for.
     * @return [ResultOf.Success] with the [RentalProfileModel] or [ResultOf.Failure]
     *   with a [RentalProfileError].
     */
    suspend operator fun invoke(userId: String): ResultOf<RentalProfileModel, RentalProfileError> =
        when (
            val result = valtaVoRepository.getTenantProfile(userId)
                .mapFailure { it.toRentalProfileError() }
        ) {
            // A failing model mapping is reported as an unknown error
            is ResultOf.Success -> try {
                // Only the conversion to RentalProfileModel is guarded here. Repository errors
                // were already mapped by mapFailure and pass through the Failure branch untouched.
                ResultOf.Success(result.value.toModel())
            } catch (e: Throwable) {
                // Throwable is caught so that any mapping error, not only an Exception, is
                // returned as Unknown carrying its cause. Callers never need their own try around
                // this use case.
                ResultOf.Failure(RentalProfileError.Unknown(e))
            }
            is ResultOf.Failure -> result
        }
}
