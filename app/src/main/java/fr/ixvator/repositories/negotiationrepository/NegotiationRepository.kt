package fr.ixvator.repositories.negotiationrepository

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.negotiationrepository.entities.AcceptOfferResponse
import fr.ixvator.repositories.negotiationrepository.entities.NegotiationOfferPageDataResponse
import fr.ixvator.repositories.negotiationrepository.entities.SendNewOfferResponse
import fr.ixvator.repositories.negotiationrepository.exception.NegotiationOfferPageException

/**
 * Contract representing Negotiation repository
 */
interface NegotiationRepository {

    /**
     * This method allows to retrieve the data from api
     *
     * @param itemType Type of item
     * @param itemId Id of an item
     *
     * @return ResultOf Success/Failure
     */
    suspend fun getNegotiationOfferPageData(itemType: String, itemId: String):
            ResultOf<NegotiationOfferPageDataResponse, NegotiationOfferPageException>

    /**
     * This method allows to send an new offer to the seller
     *
     * @param itemType Type of item
     * @param itemId Id of an item
     * @param buyerId unique id of the user
     * @param offeredPrice amount of the new offer
     *
     * @return ResultOf Success/Failure
     */
    suspend fun sendNewOffer(itemType: String, itemId: String, buyerId: String, offeredPrice: Price):
            ResultOf<SendNewOfferResponse, NegotiationOfferPageException>

    /**
     * This method allows to send an acceptation for the last offer from the seller
     *
     * @param offerId Id of an offer
     * @return ResultOf Success/Failure
     */
    suspend fun acceptSellerOffer(offerId: String): ResultOf<Unit, NegotiationOfferPageException>

    /**
     * This method allows to send an acceptation for the last offer from the buyer
     *
     * @param offerId Id of an offer
     * @return ResultOf Success/Failure
     */
    suspend fun acceptBuyerOffer(offerId: String): ResultOf<AcceptOfferResponse, NegotiationOfferPageException>
}
