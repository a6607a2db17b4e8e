/*
 * Asks the parcel repository to mark a parcel as collected. It wraps the raw id string in
 * ParcelId, sends the CONFIRM_COLLECTED action and turns any ParcelApiException failure into a
 * ParcelException. Success carries no value.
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

class ConfirmParcelCollectedUseCase @Inject constructor(
    private val repository: RenleRenRepository
) {
    /**
     * Being an operator invoke, callers can run the use case as useCase(parcelId).
     */
    suspend operator fun invoke(parcelId: String): ResultOf<Unit, ParcelException> {
        val parcelIdModel = ParcelId(parcelId)
        return repository
            .actionOnParcel(parcelIdModel, ParcelAction.CONFIRM_COLLECTED)
            .mapFailure(ParcelApiException::mapToParcelException)
    }
}
