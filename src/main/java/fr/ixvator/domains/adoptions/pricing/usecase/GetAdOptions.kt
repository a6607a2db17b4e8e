/*
 * Declares the single-method contract that loads an ad's options for a given request.
 */
package fr.ixvator.domains.adoptions.pricing.usecase

import fr.ixvator.domains.adoptions.pricing.entity.AdOptions
import fr.ixvator.domains.adoptions.pricing.entity.GetAdOptionsRequest

public fun interface GetAdOptions {
    public suspend operator fun invoke(request: GetAdOptionsRequest): AdOptions
}
