/*
 * Declares the entry point that turns pricing arguments into a ResultOf holding either an options
 * pricing container or an AdOptionsPricingError.
 */
package fr.ixvator.domains.adoptions.pricing.usecase

import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricingContainer
import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricingError
import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricingUseCaseArgs
import fr.ixvator.libraries.resultof.ResultOf

/**
 * [AdOptionsPricingUseCase] fetches available options for an ad.
 */
interface AdOptionsPricingUseCase {

    /**
     * The return type is nullable, so callers must handle a null result as well as success and
     * error.
     */
    suspend fun getAdOptionsPricing(
        pricingArg: AdOptionsPricingUseCaseArgs,
    ): ResultOf<AdOptionsPricingContainer, AdOptionsPricingError>?
}
