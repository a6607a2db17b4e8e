/*
 * Submits the typed offer for an OfferViewModel. It logs a CTA analytics event, checks the offer
 * text against the loaded page's price bounds, and calls OfferRepository.sendOffer only for a
 * Correct amount. As a suspend extension, it must run in a coroutine, and it shares the view
 * model's saved-state properties. A failed check ends the call, while a send result either queues
 * a redirect event or resets the amount.
 */
package fr.ixvator.features.negotiation.ui.offer

import eventtracking.trackEvent
import fr.ixvator.core.Price
import fr.ixvator.features.negotiation.entities.NegotiationOfferPageData
import fr.ixvator.features.negotiation.ui.navigation.entities.NavigateToConversationModel
import fr.ixvator.p2pcore.models.ItemType
import negotiation.NegotiationTrackingData
import offerdata.OfferRepository
import offererrors.InvalidAmount
import app.pickup.state.RedirectToBuyerSendBundleOfferCongratulationsScreen
import app.pickup.state.RedirectToBuyerSendOfferCongratulationsScreen
import app.pickup.state.RedirectToSellerSendOfferNextStepScreen
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import trackingdata.buildTrackingParams

public suspend fun OfferViewModel.submitOfferJob() {
    val args = args

    tracker.analytics.trackEvent(
        "bdc_domains-negotiation-cta_offer_proposal",
        "p2p",
        buildTrackingParams(
            NegotiationTrackingData(
                null,
                isPrivate = args.buyerId == null,
                isCounterOffer = args.isCounterOffer,
                itemType = args.itemType,
                origin = args.origin
            ),
            "cta_offer_proposal",
            "event_confirmation",
            "submit_offer"
        )
    )

    // The result is Empty when no text was typed or the page data is not loaded. Otherwise commas
    // become dots: "12,5" gives 12.5, which is Correct with min 10 and max 20. With the same
    // bounds, 9 gives AmountTooLow(10), and 20 gives AmountTooHigh(20) because the upper bound is
    // exclusive. "1.000,5" becomes "1.000.5", fails to parse and gives FormatError. A null bound
    // skips its check.
    offerAmountState = when {
        _offerStateFlow.offer.isEmpty() || _offerStateFlow.pageState !is OfferPageDataState.Success -> {
            OfferAmountState.Empty
        }

        else -> _offerStateFlow.offer.replace(",", ".")
            .toDoubleOrNull()
            ?.let { Price(it) }
            ?.let { price ->
                (_offerStateFlow.pageState as OfferPageDataState.Success)
                    .offerData
                    .let { pageData: NegotiationOfferPageData ->
                        val minimumOfferPrice = pageData.buyerOfferMinPrice
                        val maximumOfferPrice = pageData.buyerOfferMaxPrice

                        when {
                            minimumOfferPrice != null && price < minimumOfferPrice ->
                                OfferAmountState.AmountTooLow(minimumOfferPrice)

                            maximumOfferPrice != null && price >= maximumOfferPrice ->
                                OfferAmountState.AmountTooHigh(maximumOfferPrice)

                            else -> OfferAmountState.Correct(price)
                        }
                    }
            }
            ?: OfferAmountState.FormatError
    }
    // Only a non-Correct state is copied into _offerStateFlow before the return, so this function
    // never stores a Correct amount there.
    if (offerAmountState !is OfferAmountState.Correct) {
        _offerStateFlow = _offerStateFlow.copy(offerAmountState = offerAmountState)
        return
    }

    // Loading is set before the suspending sendOffer call, so it stays the send state for the
    // whole request.
    _offerStateFlow = _offerStateFlow.copy(sendOfferState = SendOfferState.Loading)

    // offerAmountState is a delegated var, so it cannot be smart-cast and is cast again here.
    // buyerId falls back to the current user's id when args has none, and requireNotNull throws if
    // both are null.
    when (
        val result = (offerApi.b_4 as OfferRepository).sendOffer(
            offeredPrice = (offerAmountState as? OfferAmountState.Correct)?.amount
                ?: throw IllegalArgumentException("offeredPrice must not be null"),
            itemType = args.itemType,
            itemId = requireNotNull(args.itemId),
            buyerId = requireNotNull(args.buyerId ?: getUser().id)
        )
    ) {
        is Success -> {
            val offerId = result.value.offerId

            // The outcome is also recorded under saved_state:offer_sent, apart from
            // _offerStateFlow.
            savedStateHandle["saved_state:offer_sent"] = SendOfferState.Success
            _offerStateFlow = _offerStateFlow.copy(sendOfferState = SendOfferState.Success)

            with(receiver = args) {
                // The branches are checked in order. A bundle with a sellerId gets the bundle
                // screen, any buyerId gets the seller next-step screen, and anything else gets the
                // buyer screen. For example, a bundle with no sellerId but with a buyerId takes
                // the second branch. The buyer screen gets conversation args only when
                // navigateToConversation is true and both itemId and sellerId are set.
                val screen: OfferEvent = when {
                    itemType == ItemType.BUNDLE.rawValue && sellerId != null ->
                        RedirectToBuyerSendBundleOfferCongratulationsScreen(
                            offerId = offerId,
                            sellerId = sellerId,
                            itemId = requireNotNull(itemId),
                            isCounterOffer = isCounterOffer
                        )

                    buyerId != null ->
                        RedirectToSellerSendOfferNextStepScreen(
                            offerId = offerId,
                            isCounterOffer = isCounterOffer,
                            itemType = args.itemType
                        )

                    else ->
                        RedirectToBuyerSendOfferCongratulationsScreen(
                            offerId = offerId,
                            isCounterOffer = isCounterOffer,
                            itemType = args.itemType,
                            navigateToConversationArgs = itemId
                                ?.let { id -> sellerId?.let { seller -> NavigateToConversationModel(id, seller) } }
                                .takeIf { navigateToConversation }
                        )
                }
                eventChannel.pending(screen)
            }
        }

        is Failure -> {
            val error = result.value
            savedStateHandle["saved_state:offer_sent"] = SendOfferState.Error

            // Every failure resets offerAmountState to AmountZero, but only InvalidAmount also
            // puts that reset into _offerStateFlow; other errors leave the amount there unchanged.
            offerAmountState = OfferAmountState.AmountZero
            _offerStateFlow = when (error) {
                InvalidAmount -> {
                    _offerStateFlow.copy(
                        sendOfferState = SendOfferState.Error,
                        offerAmountState = offerAmountState
                    )
                }

                else -> _offerStateFlow.copy(sendOfferState = SendOfferState.Error)
            }
            _offerStateFlow = _offerStateFlow.copy(sendOfferState = SendOfferState.Error)
        }
    }
}
