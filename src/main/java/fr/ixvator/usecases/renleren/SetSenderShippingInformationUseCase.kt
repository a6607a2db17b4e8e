/*
 * Sends a sender's shipping details for a parcel to the repository. The input model is first
 * turned into a request using the injected default country. That request is then sent with the
 * shipping type and the id wrapped in ParcelId, and a failure is mapped to a ParcelException.
 */
package fr.ixvator.usecases.renleren

import fr.ixvator.libraries.areacode.Country
import fr.ixvator.libraries.areacode.DefaultCountry
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.ParcelId
import fr.ixvator.repositories.renleren.RenleRenRepository
import fr.ixvator.usecases.renleren.exception.ParcelException
import fr.ixvator.usecases.renleren.exception.mapToParcelException
import fr.ixvator.usecases.renleren.mapping.toSenderShippingInformationRequest
import fr.ixvator.usecases.renleren.model.SenderShippingInformation
import javax.inject.Inject

class SetSenderShippingInformationUseCase @Inject constructor(
    private val repository: RenleRenRepository,
    @DefaultCountry private val country: Country
) {

    suspend operator fun invoke(
        parcelId: String,
        shippingType: String,
        senderShippingInformation: SenderShippingInformation
    ): ResultOf<Unit, ParcelException> {
        // The country comes from the injected @DefaultCountry value rather than from the caller,
        // so every request built by this instance uses that same country.
        val request = senderShippingInformation.toSenderShippingInformationRequest(country)
        val response =
            repository.setSenderShippingInfo(ParcelId(parcelId), shippingType, request)
        return when (response) {
            is ResultOf.Success -> response
            is ResultOf.Failure -> ResultOf.Failure(response.value.mapToParcelException())
        }
    }
}
