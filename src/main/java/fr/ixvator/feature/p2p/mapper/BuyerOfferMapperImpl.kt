/*
 * Turns an ad into buyer-offer tracking data by building its Tealium key-value map with the
 * injected ReferenceRepository. Dagger supplies this class wherever a BuyerOfferMapper is
 * requested, through the @Binds in P2PModule.
 */
package fr.ixvator.feature.p2p.mapper

import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.core.ad.Ad
import fr.ixvator.p2pbuyeroffer.mapper.BuyerOfferMapper
import fr.ixvator.p2pbuyeroffer.tracking.BuyerOfferTrackingData
import fr.ixvator.repositories.references.ReferenceRepository

import javax.inject.Inject

class BuyerOfferMapperImpl @Inject constructor(
    private val referenceRepository: ReferenceRepository
) : BuyerOfferMapper {

    override fun toBuyerOfferTrackingData(ad: Ad): BuyerOfferTrackingData =
        BuyerOfferTrackingData(TealiumUtils.getTealiumMap(ad, referenceRepository) as HashMap<String, String>)
}
