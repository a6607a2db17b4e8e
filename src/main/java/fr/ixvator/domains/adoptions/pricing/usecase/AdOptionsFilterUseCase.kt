/*
 * Declares the contract for narrowing a pricing container's options according to the user journey
 * and the ad's photo count.
 */
package fr.ixvator.domains.adoptions.pricing.usecase

import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricingContainer
import fr.ixvator.libraries.dalrotix.core.UserJourney

interface AdOptionsFilterUseCase {

    /**
     * Filter products according to several criteria.
     */
    fun filterOptions(
        adOptionsPricingContainer: AdOptionsPricingContainer,
        userJourney: UserJourney,
        countPhoto: Int,
    ): AdOptionsPricingContainer
}
