/*
 * Each parcel operation is keyed by a ParcelId and returns a ResultOf whose failure is a
 * ParcelApiException. Calls that only change state succeed with Unit, and the reads return a label
 * URL or a status response.
 */
package fr.ixvator.repositories.renleren

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.ParcelId
import fr.ixvator.p2pcore.models.RenleRenUrl
import fr.ixvator.repositories.renleren.entities.ParcelAction
import fr.ixvator.repositories.renleren.entities.ParcelStatusResponse
import fr.ixvator.repositories.renleren.entities.SenderShippingInformationRequest
import fr.ixvator.repositories.renleren.exception.ParcelApiException

/** The parcel (shipping label) calls of a purchase, in the form the renleren use cases call them. */
interface RenleRenRepository {
    /**
     * Only success or failure comes back; the action's effect has to be read through
     * getParcelStatus.
     */
    suspend fun actionOnParcel(parcelId: ParcelId, actionCode: ParcelAction): ResultOf<Unit, ParcelApiException>

    suspend fun getParcelLabelUrl(parcelId: ParcelId): ResultOf<RenleRenUrl, ParcelApiException>

    /**
     * Shipping type is a plain string sent as given, with the sender details in the request
     * object.
     */
    suspend fun setSenderShippingInfo(
        parcelId: ParcelId,
        shippingType: String,
        senderShippingInformationRequest: SenderShippingInformationRequest
    ): ResultOf<Unit, ParcelApiException>

    suspend fun confirmSenderShippingInfo(parcelId: ParcelId, shippingType: String): ResultOf<Unit, ParcelApiException>

    suspend fun getParcelStatus(parcelId: ParcelId): ResultOf<ParcelStatusResponse, ParcelApiException>

    /**
     * Needs both a provider name and a reference for the parcel.
     */
    suspend fun setWeltaTo(parcelId: ParcelId, providerName: String, reference: String): ResultOf<Unit, ParcelApiException>
}
