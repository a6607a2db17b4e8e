/*
 * Confirms that a parcel has been shipped by sending the CONFIRM_SHIPPED action to the repository
 * for the given id. Any repository failure is converted into a ParcelException, so callers only
 * see the use-case error type.
 */
package fr.ixvator.usecases.renleren

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.p2pcore.models.ParcelId
import fr.ixvator.repositories.renleren.RenleRenRepository
import fr.ixvator.repositories.renleren.entities.ParcelAction
import fr.ixvator.repositories.renleren.exception.ParcelApiException
import fr.ixvator.usecases.renleren.exception.ParcelException
import fr.ixvator.usecases.renleren.exception.mapToParcelException
import javax.inject.Inject

class ConfirmParcelShipmentUseCase @Inject constructor(
    private val repository: RenleRenRepository
) {
    /**
     * Same flow as the collected case, but it sends CONFIRM_SHIPPED for the parcel.
     */
    suspend operator fun invoke(parcelId: String): ResultOf<Unit, ParcelException> {
        val parcelIdModel = ParcelId(parcelId)
        // The named arguments select the shipped action. The repository result is returned as it
        // is, apart from its error type.
        return repository
            .actionOnParcel(
                parcelId = parcelIdModel,
                actionCode = ParcelAction.CONFIRM_SHIPPED
            )
            .mapFailure(ParcelApiException::mapToParcelException)
    }
}
