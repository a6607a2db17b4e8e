/*
 * Implements the billing-address check and can be injected with no dependencies.
 */
package fr.ixvator.dalbevia.ui.billing

import fr.ixvator.config.entity.ProFeatureFlags
import javax.inject.Inject

class IsBillingAddressEnabledUseCaseImpl @Inject constructor() : IsBillingAddressEnabledUseCase {
    override fun invoke(isSellerPro: Boolean): Boolean {
        // True only when the pro feature flag is on and the seller is pro.
        return ProFeatureFlags.BillingAddress.isEnabled && isSellerPro
    }
}
