/*
 * Sends negotiation requests through ApiService and turns each outcome into a ResultOf that
 * carries a domain value or a NegotiationOfferException. There are two read calls for offer pages
 * and four write calls: send, accept as buyer, accept as seller and decline. Each method follows
 * the same chain. The call runs inside runSuspendCatching, and the response is checked with
 * requireSuccessful. Any failure becomes an ApiCallFailure and then a NegotiationOfferException,
 * and on success the body is mapped to a domain type. The class keeps no state apart from the
 * injected apiService.
 */
package fr.ixvator.repositories.negotiationrepository

import com.fenlelia.libraries.logger.logger

import fr.ixvator.core.Price
import fr.ixvator.domains.negotiation.NegotiationRepository
import fr.ixvator.usecases.negotiation.entities.NegotiationOfferPage
import fr.ixvator.domains.negotiation.entities.NegotiationShowOfferPage
import fr.ixvator.domains.negotiation.entities.OfferId
import fr.ixvator.domains.negotiation.entities.PurchaseId
import fr.ixvator.domains.negotiation.exception.NegotiationOfferException
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.negotiationrepository.entities.AcceptOfferResponse
import fr.ixvator.repositories.negotiationrepository.entities.NegotiationOfferPageDataResponse
import fr.ixvator.repositories.negotiationrepository.entities.NegotiationShowOfferPageResponse
import fr.ixvator.repositories.negotiationrepository.entities.SendNewOfferRequest
import fr.ixvator.repositories.negotiationrepository.entities.SendNewOfferResponse
import fr.ixvator.repositories.negotiationrepository.entities.toNegotiationOfferPage
import fr.ixvator.repositories.negotiationrepository.entities.toNegotiationShowOfferPage
import fr.ixvator.repositories.negotiationrepository.exception.toNegotiationOfferException

import javax.inject.Inject

/**
 * Has no mutable fields, so every method depends only on its arguments and the injected service.
 */
class NegotiationRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : NegotiationRepository {

    /**
     * itemType and itemId are passed to the service in that order. A null body makes
     * requireNotNull throw IllegalArgumentException, which runSuspendCatching catches, so it
     * reaches mapFailure like any other failure.
     */
    override suspend fun getNegotiationOfferPageData(
        itemType: String,
        itemId: String
    ): ResultOf<NegotiationOfferPage, NegotiationOfferException> =
        runSuspendCatching { apiService.getNegotiationOfferPageData(itemType, itemId) }
            .mapCancellable { runSuspendCatching { requireNotNull(requireSuccessful()) } }
            .mapFailure { throwable ->
                val apiCallFailure = throwable.toApiCallFailure()
                // Receives the failure along with NegotiationOfferPageDataResponse, the type this
                // call decodes.
                detectJsonDecodingExceptions(
                    apiCallFailure,
                    NegotiationOfferPageDataResponse::class
                )
                // Only parsing failures are passed to logger.report; other failures are just
                // converted to the domain exception.
                if (apiCallFailure is ApiCallFailure.Parsing) {
                    logger.report(apiCallFailure.throwable)
                }
                // The converted exception becomes the failure value of the returned ResultOf.
                apiCallFailure.toNegotiationOfferException()
            }
            .mapSuccessOrElse {
                // If conversion to the domain page throws, the result is GenericException and the
                // original throwable is dropped.
                runSuspendCatching { it.toNegotiationOfferPage() }.mapFailure {
                    NegotiationOfferException.GenericException
                }
            }

    /**
     * Has the same chain as getNegotiationOfferPageData, keyed by offerId alone.
     */
    override suspend fun getShowOfferPageData(
        offerId: String
    ): ResultOf<NegotiationShowOfferPage, NegotiationOfferException> =
        runSuspendCatching { apiService.getNegotiationShowOfferPageData(offerId) }
            .mapCancellable { runSuspendCatching { requireNotNull(requireSuccessful()) } }
            .mapFailure { throwable ->
                val apiCallFailure = throwable.toApiCallFailure()
                // The type checked here is NegotiationShowOfferPageResponse, so it must match what
                // getNegotiationShowOfferPageData decodes.
                detectJsonDecodingExceptions(
                    apiCallFailure,
                    NegotiationShowOfferPageResponse::class
                )
                if (apiCallFailure is ApiCallFailure.Parsing) {
                    logger.report(apiCallFailure.throwable)
                }
                apiCallFailure.toNegotiationOfferException()
            }
            .mapSuccessOrElse {
                // A mapping error in toNegotiationShowOfferPage is reduced to GenericException and
                // is not logged.
                runSuspendCatching { it.toNegotiationShowOfferPage() }.mapFailure {
                    NegotiationOfferException.GenericException
                }
            }

    override suspend fun sendNewOffer(
        itemType: String,
        itemId: String,
        buyerId: String,
        offeredPrice: Price
    ): ResultOf<OfferId, NegotiationOfferException> =
        runSuspendCatching {
            // Parameter names differ from the request fields. itemId is sent as adId, itemType as
            // context and buyerId as buyerHash. For example, sendNewOffer("x", "42", "b", p) sends
            // adId "42" and context "x".
            apiService.sendNewOffer(
                SendNewOfferRequest(
                    adId = itemId,
                    context = itemType,
                    buyerHash = buyerId,
                    offeredPrice = offeredPrice
                )
            )
        }.mapCancellable { runSuspendCatching { requireNotNull(requireSuccessful()) } }
            .mapFailure { throwable ->
                val apiCallFailure = throwable.toApiCallFailure()
                // The type checked is SendNewOfferResponse, whose offerId becomes the OfferId.
                detectJsonDecodingExceptions(
                    apiCallFailure,
                    SendNewOfferResponse::class
                )
                if (apiCallFailure is ApiCallFailure.Parsing) {
                    logger.report(apiCallFailure.throwable)
                }
                apiCallFailure.toNegotiationOfferException()
            }
            .mapSuccessOrElse {
                // Wrapping offerId in OfferId runs inside runSuspendCatching, so any error it
                // throws becomes GenericException.
                runSuspendCatching { OfferId(it.offerId) }.mapFailure {
                    NegotiationOfferException.GenericException
                }
            }

    override suspend fun acceptBuyerOffer(
        offerId: String
    ): ResultOf<PurchaseId, NegotiationOfferException> =
        runSuspendCatching {
            apiService.acceptBuyerOffer(offerId)
        }.mapCancellable { runSuspendCatching { requireNotNull(requireSuccessful()) } }
            .mapFailure { throwable ->
                val apiCallFailure = throwable.toApiCallFailure()
                // The type checked is AcceptOfferResponse, which supplies the purchaseId.
                detectJsonDecodingExceptions(
                    apiCallFailure,
                    AcceptOfferResponse::class
                )
                // This call reports every failure through logger.report, not only parsing failures
                // as the read calls do.
                logger.report(apiCallFailure.throwable)
                apiCallFailure.toNegotiationOfferException()
            }
            .mapSuccessOrElse {
                // The PurchaseId comes straight from the response's purchaseId.
                runSuspendCatching { PurchaseId(it.purchaseId) }.mapFailure {
                    NegotiationOfferException.GenericException
                }
            }

    /**
     * The response only needs to pass requireSuccessful, and the body is neither read nor
     * null-checked. There is no mapSuccessOrElse step, so the chain's result is returned as is.
     */
    override suspend fun acceptSellerOffer(
        offerId: String
    ): ResultOf<Unit, NegotiationOfferException> =
        runSuspendCatching { apiService.acceptSellerOffer(offerId) }
            .mapCancellable { runSuspendCatching { requireSuccessful(); Unit } }
            .mapFailure { throwable ->
                val apiCallFailure = throwable.toApiCallFailure()
                // Unit::class is passed because this call decodes no body.
                detectJsonDecodingExceptions(
                    apiCallFailure,
                    Unit::class
                )
                // No failure is logged here; each one is only converted.
                apiCallFailure.toNegotiationOfferException()
            }

    /**
     * Has the same shape as acceptSellerOffer: success yields Unit, and failures are converted
     * without being logged.
     */
    override suspend fun declineOffer(offerId: String): ResultOf<Unit, NegotiationOfferException> =
        runSuspendCatching { apiService.declineOffer(offerId) }
            .mapCancellable { runSuspendCatching { requireSuccessful(); Unit } }
            .mapFailure { throwable ->
                val apiCallFailure = throwable.toApiCallFailure()
                detectJsonDecodingExceptions(
                    apiCallFailure,
                    Unit::class
                )
                apiCallFailure.toNegotiationOfferException()
            }
}
