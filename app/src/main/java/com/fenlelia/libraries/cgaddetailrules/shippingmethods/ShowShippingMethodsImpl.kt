/*
 * Shows the shipping-method list only when the user is flagged by UserIsPart, the ad is not sold
 * and the caller reports an available shipper; no other ad field is read.
 */
package com.fenlelia.libraries.cgaddetailrules.shippingmethods

import fr.ixvator.core.ad.Ad
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.p2pcore.transactionStatus
import javax.inject.Inject
import javax.inject.Provider

class ShowShippingMethodsImpl @Inject constructor(
    @UserIsPart private val userIsPartProvider: Provider<Boolean>
) : ShowShippingMethods {
    override fun invoke(ad: Ad, hasAvailableShipper: Boolean): Boolean =
        userIsPartProvider.get() &&
            ad.transactionStatus !is AdTransactionStatus.Sold &&
            hasAvailableShipper
}
