/*
 * Shows secure payment only for a UserIsPart user, on an ad that is not a company ad, has a
 * transitioned owner, is not sold and lists at least one shipping type.
 */
package com.fenlelia.libraries.cgaddetailrules.securepayment

import fr.ixvator.core.ad.Ad
import fr.ixvator.coreinjection.qualifier.UserIsPart
import app.ad.extensions.isOwnerTransitioned
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.p2pcore.shippingTypes
import fr.ixvator.p2pcore.transactionStatus
import javax.inject.Inject
import javax.inject.Provider

class ShowSecurePaymentImpl @Inject constructor(
    @UserIsPart private val userIsPartProvider: Provider<Boolean>,
) : ShowSecurePayment {

    override fun invoke(ad: Ad): Boolean = userIsPartProvider.get() &&
        !ad.isCompanyAd &&
        ad.isOwnerTransitioned() &&
        ad.transactionStatus !is AdTransactionStatus.Sold &&
        ad.shippingTypes.isNotEmpty()
}
