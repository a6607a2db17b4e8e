package fr.ixvator.usecases.valtavo

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.valtavo.ValtaVoRepository
import fr.ixvator.usecases.valtavo.mappers.toRentalInformationSharingStatusError
import fr.ixvator.usecases.valtavo.mappers.toModel
import fr.ixvator.usecases.valtavo.mappers.toRentalInformationSharingStatusRequestRepository
import fr.ixvator.usecases.valtavo.model.RentalInformationSharingStatus
import fr.ixvator.usecases.valtavo.model.RentalInformationSharingStatusError
import fr.ixvator.usecases.valtavo.model.RentalInformationSharingStatusRequest
import javax.inject.Inject

/**
 * Get the status of the rental information sharing.
 */
class GetRentalInformationSharingStatusUseCase @Inject constructor(
    private val valtaVoRepository: ValtaVoRepository
) {
    /**
     * Get the rental information sharing status.
     *
     * @param request The request describing which sharing status to get.
     * @return [ResultOf.Success] with the [RentalInformationSharingStatus] or [ResultOf.Failure]
     *   with a [RentalInformationSharingStatusError].
     */
    suspend operator fun invoke(
        request: RentalInformationSharingStatusRequest
    ): ResultOf<RentalInformationSharingStatus, RentalInformationSharingStatusError> =
        when (
            val result = valtaVoRepository
                .getRentalInformationSharingStatus(request.toRentalInformationSharingStatusRequestRepository())
                .mapFailure { it.toRentalInformationSharingStatusError() }
        ) {
            // A failing model mapping is reported as an unknown error
            is ResultOf.Success -> try {
                // Only the model mapping sits inside the try, so a repository failure never
                // reaches this branch. It arrives already converted by mapFailure and is returned
                // unchanged by the Failure branch. Moving the repository call inside the try would
                // make its exceptions look like mapping errors.
                ResultOf.Success(result.value.toModel())
            } catch (e: Throwable) {
                // Throwable is caught, not only Exception, so any error thrown while mapping ends
                // as Unknown with its cause kept. The caller then always gets a ResultOf and never
                // an exception.
                ResultOf.Failure(RentalInformationSharingStatusError.Unknown(e))
            }
            is ResultOf.Failure -> result
        }
}
