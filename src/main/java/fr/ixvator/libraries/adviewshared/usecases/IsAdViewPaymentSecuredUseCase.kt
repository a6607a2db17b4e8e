/*
 * Decides whether an ad's payment is shown as secured. It combines the ad's transaction status
 * with P2P eligibility checks, which differ for company and non-company ads.
 */
package fr.ixvator.libraries.adviewshared.usecases

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.core.ad.Ad
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.p2pcore.isPurchasable
import fr.ixvator.p2pcore.transactionStatus
import fr.ixvator.usecases.p2pcategories.IsEligibleToP2PUseCase
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class IsAdViewPaymentSecuredUseCase @Inject constructor(val isEligibleToP2PUseCase: IsEligibleToP2PUseCase) {
    /**
     * Sold ads are always false, and no eligibility check runs for them. Company ads need direct
     * payment and purchasability, while other ads need only P2P eligibility.
     */
    operator fun invoke(ad: Ad) =
        ad.transactionStatus !is AdTransactionStatus.Sold &&
            (
                (ad.isCompanyAd && isEligibleToP2PUseCase.isDirectPaymentEnabled(ad) && ad.isPurchasable()) ||
                    (!ad.isCompanyAd && isEligibleToP2PUseCase.isEligibleToP2P(ad))
            )
}
