/*
 * Applies the business rules for the buyer offer flow: whether an ad can take an offer, whether a
 * typed amount meets a minimum percentage from remote config, sending the offer, and reading a
 * shipping category setting. Server calls go through the injected repository and ad use case, and
 * settings come from the remote config repository. Results are returned as the nested sealed types
 * so that callers can branch on each outcome.
 */
package fr.ixvator.p2pbuyeroffer.usecase

import androidx.annotation.VisibleForTesting
import com.oblera.domain.messaging.model.CreateConversationData
import fr.ixvator.libraries.standardlibraryextensions.containsItemInList
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.p2pbuyeroffer.models.BuyerOfferAd
import fr.ixvator.repositories.p2pbuyeroffer.P2PBuyerOfferRepository
import io.reactivex.Single
import javax.inject.Inject

@VisibleForTesting
const val ERROR_DEAL_ALREADY_EXISTS = "ERROR_DEAL_ALREADY_EXISTS"

@VisibleForTesting
const val ERROR_OFFER_ALREADY_EXISTS = "ERROR_OFFER_ALREADY_EXISTS"

class CreateBuyerOfferUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val p2PBuyerOfferRepository: P2PBuyerOfferRepository,
    private val p2pAdUseCase: P2pAdUseCase
) {

    fun getAdById(adId: String): Single<Ad> = p2pAdUseCase.getAdById(adId)

    /**
     * Maps the HTTP status of the check: 204 means the ad is offerable, and 409 has its error body
     * parsed to tell an existing deal from an existing offer. Any other status, a null parsed
     * error or an unknown error code yields OfferCouldNotBeChecked.
     */
    fun isOfferable(ad: BuyerOfferAd): Single<BuyerOfferResult> =
        p2PBuyerOfferRepository.isOfferable(ad.id).map {
            when (it.code()) {
                204 -> BuyerOfferResult.IsOfferable(ad)
                409 -> {
                    val errorResponse = p2PBuyerOfferRepository.parseCreateOfferError(it.errorBody())
                    when (errorResponse?.code) {
                        ERROR_DEAL_ALREADY_EXISTS -> BuyerOfferResult.TransactionAlreadyExist
                        ERROR_OFFER_ALREADY_EXISTS -> BuyerOfferResult.OfferAlreadyExist
                        else -> BuyerOfferResult.OfferCouldNotBeChecked
                    }
                }
                else -> BuyerOfferResult.OfferCouldNotBeChecked
            }
        }

    fun isBuyerOfferAmountEnough(ad: BuyerOfferAd, amount: String): AmountEvent =
        when {
            amount.isEmpty() -> AmountEvent.EmptyAmount
            // Commas become dots, so an input of "12,5" parses as 12.5; text that still fails to
            // parse yields AmountError.
            amount.replace(",", ".").toFloatOrNull() != null -> {
                val amountFloat = amount.replace(",", ".").toFloat()
                // An ad with no price accepts any parsed amount; otherwise the amount must reach
                // the remote config percentage of the formatted price.
                if (ad.price.isNullOrEmpty() || isBuyerOfferAmountEnough(
                        amountFloat, ad.formattedPrice,
                        remoteConfigRepository.getLongValue(RemoteConfig.BUYER_OFFER_MIN_OFFER_PERCENT)
                    )
                ) {
                    AmountEvent.AmountIsEnough(amountFloat)
                } else {
                    AmountEvent.AmountIsNotEnough
                }
            }
            else -> AmountEvent.AmountError
        }

    @VisibleForTesting
    internal fun isBuyerOfferAmountEnough(amount: Float, adPrice: Float, percent: Long) =
        amount >= (adPrice * percent) / 100

    /**
     * The amount is sent in hundredths and truncated by toInt, so 12.5 becomes 1250. The result is
     * true only when the reply channel is "conversations" and a conversation id is present.
     */
    fun createOffer(adId: String, amount: Float, message: String): Single<Boolean> =
        p2PBuyerOfferRepository.createOffer(adId, (amount * 100).toInt(), message)
            .map {
                val conversationId = it.messageData?.conversationId
                "conversations" == it.replyChannel && conversationId != null
            }

    /**
     * Checks the ad category id against the category list string held in remote config.
     */
    fun isShippingFeatureEnabled(adCategoryId: String): Boolean =
        remoteConfigRepository.getStringValue(RemoteConfig.BUYER_OFFER_MONDIAL_RELAY_SHIPPING_CATEGORIES).containsItemInList(
            adCategoryId
        )

    sealed class BuyerOfferResult {
        class IsOfferable(val ad: BuyerOfferAd) : BuyerOfferResult()
        object TransactionAlreadyExist : BuyerOfferResult()
        object OfferAlreadyExist : BuyerOfferResult()
        object NotAvailableForPro : BuyerOfferResult()
        class OfferSent(val hasConversation: Boolean) : BuyerOfferResult()
        object OfferCouldNotBeChecked : BuyerOfferResult()
    }

    sealed class AmountEvent {
        class AmountIsEnough(val amount: Float) : AmountEvent()
        object AmountIsNotEnough : AmountEvent()
        object AmountError : AmountEvent()
        object EmptyAmount : AmountEvent()
    }

    sealed class CreateOfferResult {
        object Failure : CreateOfferResult()
        class MessagingRedirection(val data: CreateConversationData) : CreateOfferResult()
    }
}
