/*
 * Builds an AdOptionsPricingContainer from fetched AdOptions and a RemoteAd. It copies the pricing
 * id and promo banner as they are and lets only subscribable options through.
 */
package fr.ixvator.domains.adoptions.pricing.mapper

import fr.ixvator.domains.adoptions.pricing.entity.AdOption
import fr.ixvator.domains.adoptions.pricing.entity.AdOptions
import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricingContainer
import fr.ixvator.domains.adoptions.pricing.entity.RemoteAd
import javax.inject.Inject

internal class AdOptionsPricingContainerMapper @Inject constructor() {
    internal fun toAdOptionsPricingContainer(adOptions: AdOptions, remoteAd: RemoteAd): AdOptionsPricingContainer {
        return AdOptionsPricingContainer(
            pricingId = adOptions.pricingId,
            options = filterAdOptionPrices(adOptions.adOptionsList),
            remoteAd = remoteAd,
            promoBanner = adOptions.promoBanner
        )
    }

    /**
     * Keeps the input order. An empty list, or one with no subscribable option, gives an empty
     * list.
     */
    fun filterAdOptionPrices(options: List<AdOption>): List<AdOption> = options.filter { it.isSubscribable }
}
