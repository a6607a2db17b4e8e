/*
 * Sends the sender's chosen shipping type for a parcel to the repository and returns the outcome.
 * The string id becomes a typed ParcelId on the way, and API failures are converted to
 * ParcelException.
 */
package fr.ixvator.usecases.renleren

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.p2pcore.models.ParcelId
import fr.ixvator.repositories.renleren.RenleRenRepository
import fr.ixvator.repositories.renleren.exception.ParcelApiException
import fr.ixvator.usecases.renleren.exception.ParcelException
import fr.ixvator.usecases.renleren.exception.mapToParcelException
import javax.inject.Inject

class ConfirmSenderShippingInformationUseCase @Inject constructor(
    private val repository: RenleRenRepository
) {
    /**
     * The shippingType string is passed to the repository unchanged; any API error comes back as a
     * ParcelException.
     */
    suspend operator fun invoke(parcelId: String, shippingType: String): ResultOf<Unit, ParcelException> {
        val parcelIdModel = ParcelId(parcelId)
        // Unlike the action-based use cases, this calls confirmSenderShippingInfo rather than
        // actionOnParcel.
        return repository
            .confirmSenderShippingInfo(parcelIdModel, shippingType)
            .mapFailure(ParcelApiException::mapToParcelException)
    }
}
