/*
 * Returns true only when a feature flag, several ad traits and a not-own-ad check all hold at
 * once.
 */
package com.fenlelia.obrarex.multiquantity

import fr.ixvator.config.entity.ObraRexFeatureFlags
import fr.ixvator.core.ad.Ad
import fr.ixvator.p2pcore.hasOnlyClickAndCollect
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.p2pcore.transactionStatus
import fr.ixvator.usecases.userad.CheckUserAdUseCase
import javax.inject.Inject

class ObraRexMultiQuantityUseCaseImpl @Inject constructor(
    private val checkUserAdUseCase: CheckUserAdUseCase
) : ObraRexMultiQuantityUseCase {

    override fun shouldDisplayMultiQuantitySelector(ad: Ad): Boolean {
        // The && chain short-circuits, so with the flag off nothing else is read, and isUserAd
        // runs only after every ad check passes; stock must exceed 1, so stock 1 gives false and
        // stock 2 can pass.
        return ObraRexFeatureFlags.MultiQuantityPurchase.isEnabled() &&
            ad.isCompanyAd() &&
            ad.parameters.isPurchasable &&
            ad.parameters.stock > 1 &&
            !ad.parameters.hasVariants &&
            ad.transactionStatus != AdTransactionStatus.Sold &&
            ad.hasOnlyClickAndCollect &&
            !checkUserAdUseCase.isUserAd(ad.userId)
    }
}
