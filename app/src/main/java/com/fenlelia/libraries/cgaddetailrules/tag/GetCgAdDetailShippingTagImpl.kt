/*
 * Builds the shipping price tag for an ad: face-to-face and click-and-collect types are dropped,
 * then the remaining types decide between None, Free, Single and Multiple.
 */
package com.fenlelia.libraries.cgaddetailrules.tag

import com.fenlelia.libraries.cgaddetailrules.tag.model.CgAdDetailTag
import com.fenlelia.libraries.cgaddetailrules.tag.model.CgShippingType
import com.fenlelia.libraries.cgaddetailrules.tag.model.cheapest
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.isZero
import fr.ixvator.core.orZero
import fr.ixvator.coreinjection.qualifier.UserIsPro
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.p2pcore.transactionStatus
import javax.inject.Inject
import javax.inject.Provider

class GetCgAdDetailShippingTagImpl @Inject constructor(
    @UserIsPro private val userIsProProvider: Provider<Boolean>,
) : GetCgAdDetailShippingTag {
    override fun invoke(ad: Ad, shippingTypes: List<CgShippingType>): CgAdDetailTag {
        val shippingTypesFiltered = shippingTypes.filter {
            it != CgShippingType.FaceToFace && it != CgShippingType.ClickAndCollect
        }
        // None wins for a pro user, a sold ad, or when no shipping type survives the filter, e.g.
        // [FaceToFace, ClickAndCollect] gives None.
        return if (userIsProProvider.get() ||
            ad.transactionStatus == AdTransactionStatus.Sold ||
            shippingTypesFiltered.isEmpty()
        ) {
            CgAdDetailTag.None
        } else {
            val cheapestShippingMethod = shippingTypesFiltered.cheapest()
            // Free needs the cheapest entry to be CustomDelivery with a zero price; a zero-priced
            // entry of another type falls through to Single or Multiple.
            if (cheapestShippingMethod is CgShippingType.CustomDelivery &&
                cheapestShippingMethod.price.isZero()
            ) {
                CgAdDetailTag.Free
            } else if (shippingTypesFiltered.size == 1) {
                // With one remaining type its own prices are used, null prices becoming zero.
                val shippingType = shippingTypesFiltered.first()
                CgAdDetailTag.Single(shippingType.basePrice.orZero(), shippingType.price.orZero())
            } else {
                val requireNotNull = requireNotNull(cheapestShippingMethod)
                CgAdDetailTag.Multiple(requireNotNull.basePrice.orZero(), requireNotNull.price.orZero())
            }
        }
    }
}
