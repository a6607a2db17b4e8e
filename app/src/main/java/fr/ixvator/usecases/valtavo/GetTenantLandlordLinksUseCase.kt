package fr.ixvator.usecases.valtavo

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.valtavo.ValtaVoRepository
import fr.ixvator.usecases.valtavo.mappers.toTenantLandlordLinksError
import fr.ixvator.usecases.valtavo.mappers.toModel
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import fr.ixvator.usecases.valtavo.model.TenantLandlordLinksError
import javax.inject.Inject

/**
 * Get tenant-landlord links.
 */
class GetTenantLandlordLinksUseCase @Inject constructor(
    private val valtaVoRepository: ValtaVoRepository
) {
    /**
     * Get the tenant-landlord links.
     *
     * @return [ResultOf.Success] with a list of [TenantLandlordLink] or [ResultOf.Failure]
     *   with a [TenantLandlordLinksError].
     */
    suspend operator fun invoke(): ResultOf<List<TenantLandlordLink>, TenantLandlordLinksError> =
        when (
            val result = valtaVoRepository.getTenantLandlordLinks()
                .mapFailure { it.toTenantLandlordLinksError() }
        ) {
            // A failing model mapping is reported as an unknown error
            is ResultOf.Success -> try {
                // The whole list is mapped in one call, so one bad link fails the entire result.
                // No partial list is returned. Repository failures skip this branch and keep the
                // error set by mapFailure.
                ResultOf.Success(result.value.toModel())
            } catch (e: Throwable) {
                // Catching Throwable means any mapping error becomes Unknown with the original
                // cause attached, and nothing escapes to the caller.
                ResultOf.Failure(TenantLandlordLinksError.Unknown(e))
            }
            is ResultOf.Failure -> result
        }
}
