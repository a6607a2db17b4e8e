/*
 * Decides whether an ad view should present payment as secured: a sold ad never does, a company ad
 * needs direct payment both enabled and eligible, and any other ad depends on P2P eligibility.
 */
package fr.ixvator.usecases.adview

import fr.ixvator.core.ad.Ad
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.p2pcore.transactionStatus
import fr.ixvator.usecases.p2pcategories.IsEligibleToP2PUseCase
import fr.ixvator.usescases.dalbevia.iseligibletodirectpayment.IsEligibleToDirectPaymentUseCase
import javax.inject.Inject

class IsAdViewPaymentSecuredUseCase @Inject constructor(
    private val isEligibleToDirectPaymentUseCase: IsEligibleToDirectPaymentUseCase,
    private val isEligibleToP2PUseCase: IsEligibleToP2PUseCase
) {

    operator fun invoke(ad: Ad): Boolean {
        return if (ad.transactionStatus is AdTransactionStatus.Sold) {
            false
        } else if (ad.isCompanyAd) {
            // The && short-circuits, so the direct-payment eligibility use case runs only when
            // direct payment is enabled for the ad.
            isEligibleToP2PUseCase.isDirectPaymentEnabled(ad) && isEligibleToDirectPaymentUseCase(ad)
        } else {
            isEligibleToP2PUseCase.isEligibleToP2P(ad)
        }
    }
}
