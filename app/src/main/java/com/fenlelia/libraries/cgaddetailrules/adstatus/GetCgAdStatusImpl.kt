/*
 * Maps an ad and a message-sent flag to one CgAdStatus by testing rules in priority order, where
 * the first match wins. For example, a paused ad that is also sold yields Paused. The user-is-pro
 * flag is read through a Provider on each call, while the brand name is fixed at injection.
 */
package com.fenlelia.libraries.cgaddetailrules.adstatus

import com.fenlelia.libraries.cgaddetailrules.adstatus.model.CgAdStatus
import fr.ixvator.core.ad.Ad
import ad.metadata.AdStatus
import fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName
import fr.ixvator.coreinjection.qualifier.UserIsPro
import fr.ixvator.p2pcore.transactionStatus
import fr.ixvator.p2pcore.models.AdTransactionStatus
import javax.inject.Inject
import javax.inject.Provider

internal class GetCgAdStatusImpl @Inject constructor(
    @UserIsPro private val userIsProProvider: Provider<Boolean>,
    @MarketPlaceBrandName private val marketPlaceBrandName: String
) : GetCgAdStatus {

    override operator fun invoke(ad: Ad, messageSent: Boolean): CgAdStatus = when {
        // Pro users, company ads and ads of another brand get None before any status check.
        userIsProProvider.get() || ad.isCompanyAd || marketPlaceBrandName != ad.brand -> CgAdStatus.None
        ad.status == AdStatus.Paused -> CgAdStatus.Paused
        ad.transactionStatus == AdTransactionStatus.Pending -> CgAdStatus.Pending
        ad.transactionStatus == AdTransactionStatus.Sold -> CgAdStatus.Sold
        messageSent -> CgAdStatus.MessageSent
        else -> CgAdStatus.None
    }
}
