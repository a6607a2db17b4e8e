/*
 * Builds the analytics tag sent when a buyer submits an offer on an ad, and hands it to the
 * injected tagger. The caller must set additionalData first. trackBuyerOfferSubmit then passes its
 * content map, the ad id and the price into a SendBuyerOfferLoad. That tag's init fills its data
 * layer with fixed page, event and deal values plus those arguments.
 */
package fr.ixvator.p2pbuyeroffer.tracking

import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.AbstractTealiumTag
import fr.ixvator.tracking.tealium.entities.TealiumTag
import javax.inject.Inject

class BuyerOfferTracker @Inject constructor(private val tagger: TealiumTagger) {

    /**
     * Must be assigned before trackBuyerOfferSubmit runs, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var additionalData: BuyerOfferTrackingData

    fun trackBuyerOfferSubmit(adId: String, buyerOfferPrice: String) {
        val content: HashMap<String, String> = additionalData.getContent()

        tagger.send(SendBuyerOfferLoad(adId, buyerOfferPrice, content))
    }
}

private const val EVENT_PARAM_VALUE_LOAD: String = "load"

private const val EVENT_PARAM_VALUE_P2P: String = "p2p"

private const val LOAD_P2P_DEAL_AGREEMENT_OFFER_PROPOSAL_PAGE_NAME: String =
    "p2p::deal_agreement::offer_proposal"

private const val DEAL_INITIATOR_VALUE_BUYER: String = "buyer"

private const val DEAL_EXCHANGE_TYPE_VALUE_DISTANCE: String = "distance"

private const val DEAL_DELIVERY_VALUE_BUYER_HANDLE: String = "buyer_handles"

private class SendBuyerOfferLoad(
        adId: String,
        offerPrice: String,
        additionalData: Map<String, String>
) : AbstractTealiumTag(), TealiumTag {

    init {
        mDataLayer.put("pagetype", EVENT_PARAM_VALUE_P2P)
        mDataLayer.put("pagename", EVENT_PARAM_VALUE_P2P)

        mDataLayer.put("eventname", LOAD_P2P_DEAL_AGREEMENT_OFFER_PROPOSAL_PAGE_NAME)
        mDataLayer.put("event_type", EVENT_PARAM_VALUE_LOAD)

        mDataLayer.put("deal_initiator", DEAL_INITIATOR_VALUE_BUYER)
        mDataLayer.put("deal_exchange_type", DEAL_EXCHANGE_TYPE_VALUE_DISTANCE)
        mDataLayer.put("deal_delivery", DEAL_DELIVERY_VALUE_BUYER_HANDLE)
        mDataLayer.put("deal_price", offerPrice)

        // The same ad id fills both the adid and listid keys.
        mDataLayer.put("adid", adId)
        mDataLayer.put("listid", adId)

        // This map is added last, so any of its keys that matches one set above replaces that
        // fixed value.
        mDataLayer.putAll(additionalData)
    }

    override fun getDataLayer(): Map<String, String> {
        return mDataLayer
    }

    override fun getTrackType(): Int {
        return 1
    }
}
