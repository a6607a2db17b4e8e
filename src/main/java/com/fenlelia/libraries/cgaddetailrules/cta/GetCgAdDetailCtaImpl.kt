/*
 * Picks the detail-screen call-to-action for an ad by testing rules in order, where the first
 * match wins. The user id and pro flag are read through Providers on each call.
 */
package com.fenlelia.libraries.cgaddetailrules.cta

import com.fenlelia.libraries.cgaddetailrules.cta.model.CgAdDetailCta
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.coreinjection.qualifier.UserIsPro
import fr.ixvator.p2pcore.hasOnlyFaceToFace
import fr.ixvator.p2pcore.isDonation
import fr.ixvator.p2pcore.isPurchasable
import javax.inject.Inject
import javax.inject.Provider

internal class GetCgAdDetailCtaImpl @Inject constructor(
    @UserId private val userIdProvider: Provider<String>,
    @UserIsPro private val userIsProProvider: Provider<Boolean>,
    @MarketPlaceBrandName private val marketPlaceBrandName: String
) : GetCgAdDetailCta {

    override operator fun invoke(ad: Ad) = when {
        // Pro users, the ad's own seller, other brands and non-purchasable ads get no action.
        userIsProProvider.get()
            || userIdProvider.get() == ad.userId
            || marketPlaceBrandName != ad.brand
            || !ad.isPurchasable -> CgAdDetailCta.None

        ad.hasOnlyFaceToFace -> CgAdDetailCta.Action.ReserveNow
        // Face-to-face-only ads were handled above, so a priced one still gets ReserveNow; a null
        // or zero price, or a donation, falls to AcceptDonation.
        ad.price != Price.zero() && ad.price != null && !ad.isDonation -> CgAdDetailCta.Action.BuyNow
        else -> CgAdDetailCta.Action.AcceptDonation
    }
}
