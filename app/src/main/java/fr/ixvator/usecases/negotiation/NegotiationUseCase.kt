package fr.ixvator.usecases.negotiation

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.flatMap
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.negotiationrepository.NegotiationRepository
import fr.ixvator.usecases.negotiation.entities.NegotiationOfferPage
import fr.ixvator.usecases.negotiation.entities.OfferId
import fr.ixvator.usecases.negotiation.entities.PurchaseId
import fr.ixvator.usecases.negotiation.entities.toNegotiationOfferPage
import fr.ixvator.usecases.negotiation.exception.NegotiationOfferException
import fr.ixvator.usecases.negotiation.exception.mapToNegotiationOfferException
import javax.inject.Inject

/**
 * Every operation returns a ResultOf with failures narrowed to NegotiationOfferException, so
 * callers never handle raw repository errors.
 */
class NegotiationUseCase @Inject constructor(
    private val repository: NegotiationRepository
) {
    /**
     * Fetches data required to display the negotiation offer page for a given item.
     *
     * @param itemType The type of the item being negotiated.
     * @param itemId The unique identifier of the item being negotiated.
     * @return A [ResultOf] containing either a [NegotiationOfferPage] on success or a [NegotiationOfferException] on failure.
     */
    suspend fun getNegotiationOfferPage(
        itemType: String,
        itemId: String
    ): ResultOf<NegotiationOfferPage, NegotiationOfferException> =
        repository.getNegotiationOfferPageData(itemType, itemId)
            .mapFailure {
                // Repository failures are converted first, so the flatMap below only sees
                // successful repository data.
                it.mapToNegotiationOfferException()
            }
            .flatMap { offerPage ->
                // Mapping errors become a generic failure; repository failures keep their mapped type
                try {
                    // Any exception thrown while converting the response, including from the
                    // mapper, becomes GenericException instead of escaping the suspend call.
                    ResultOf.Success(offerPage.toNegotiationOfferPage())
                } catch (e: Throwable) {
                    ResultOf.Failure(e)
                }.mapFailure { NegotiationOfferException.GenericException }
            }

    /**
     * Accepts a buyer's offer for a negotiation.
     *
     * @param offerId The unique identifier of the offer being accepted.
     * @return A [ResultOf] containing either a [PurchaseId] on success or a [NegotiationOfferException] on failure.
     */
    suspend fun acceptBuyerOffer(offerId: String): ResultOf<PurchaseId, NegotiationOfferException> =
        repository.acceptBuyerOffer(offerId)
            .mapFailure {
                it.mapToNegotiationOfferException()
            }
            .flatMap { offerPage ->
                try {
                    // A failure while building the PurchaseId is reported as GenericException, not
                    // as a repository error.
                    ResultOf.Success(PurchaseId(offerPage.purchaseId))
                } catch (e: Throwable) {
                    ResultOf.Failure(e)
                }.mapFailure { NegotiationOfferException.GenericException }
            }

    /**
     * Sends a new offer for an item to the given buyer.
     *
     * @param itemType The type of the item being negotiated.
     * @param itemId The unique identifier of the item being negotiated.
     * @param buyerId The unique identifier of the buyer.
     * @param offeredPrice The offered price for the item.
     * @return A [ResultOf] containing either an [OfferId] on success or a [NegotiationOfferException] on failure.
     */
    suspend fun sendNewOffer(
        itemType: String,
        itemId: String,
        buyerId: String,
        offeredPrice: Price
    ): ResultOf<OfferId, NegotiationOfferException> =
        repository.sendNewOffer(itemType, itemId, buyerId, offeredPrice)
            .mapFailure {
                it.mapToNegotiationOfferException()
            }
            .flatMap { offerPage ->
                try {
                    // A failure while building the OfferId is reported as GenericException,
                    // keeping repository errors distinct from conversion errors.
                    ResultOf.Success(OfferId(offerPage.offerId))
                } catch (e: Throwable) {
                    ResultOf.Failure(e)
                }.mapFailure { NegotiationOfferException.GenericException }
            }

    /**
     * Accepts a seller's offer for an item negotiation.
     *
     * @param offerId The unique identifier of the offer being accepted.
     * @return A [ResultOf] containing either a [Unit] on success or a [NegotiationOfferException] on failure.
     */
    suspend fun acceptSellerOffer(offerId: String): ResultOf<Unit, NegotiationOfferException> =
        repository.acceptSellerOffer(offerId)
            .mapFailure {
                // Success carries Unit, so there is no conversion step and only repository
                // failures need mapping.
                it.mapToNegotiationOfferException()
            }
}
