/*
 * Deletes a tenant–landlord link through the repository. It converts the use-case request to the
 * repository form, runs the suspending delete, and returns success as it is. A repository failure
 * is translated into this layer's error type.
 */
package fr.ixvator.usecases.valtavo

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.valtavo.ValtaVoRepository
import fr.ixvator.usecases.valtavo.mappers.toDeleteRequestRepo
import fr.ixvator.usecases.valtavo.mappers.toDeleteTenantLandlordLinkError
import fr.ixvator.usecases.valtavo.model.DeleteTenantLandlordLinkError
import fr.ixvator.usecases.valtavo.model.DeleteTenantLandlordLinkRequest

import javax.inject.Inject

class DeleteTenantLandlordLinkUseCase @Inject constructor(
    private val valtaVoRepository: ValtaVoRepository,
) {

    suspend operator fun invoke(deleteRequest: DeleteTenantLandlordLinkRequest): ResultOf<Unit, DeleteTenantLandlordLinkError> {
        val request = deleteRequest
            .toDeleteRequestRepo()

        return when (val result = valtaVoRepository.deleteTenantLandlordLink(
            request = request,
        )) {
            is ResultOf.Success -> result
            is ResultOf.Failure ->
                ResultOf.Failure(value = result.value.toDeleteTenantLandlordLinkError())
        }
    }
}
