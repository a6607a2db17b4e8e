/*
 * Declares one conversion contract: from a core Ad, build the BuyerOfferTrackingData describing
 * it.
 */
package fr.ixvator.p2pbuyeroffer.mapper

import fr.ixvator.core.ad.Ad
import fr.ixvator.p2pbuyeroffer.tracking.BuyerOfferTrackingData

interface BuyerOfferMapper {

    /** Return [BuyerOfferTrackingData] for given [ad]. */
    fun toBuyerOfferTrackingData(ad: Ad): BuyerOfferTrackingData
}
