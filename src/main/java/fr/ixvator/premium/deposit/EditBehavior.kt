/*
 * Merges the pricing response with the published ad in the edit flow. AdOptionsPricingUseCase
 * passes it to zipWith, so it runs only once both calls succeed. It converts the ad to its domain
 * form and builds the pricing container from both.
 */
package fr.ixvator.premium.deposit

import fr.ixvator.premium.edit.toDomain
import fr.ixvator.premium.models.AdOptionsPricingContainer
import fr.ixvator.repositories.dalrotix.common.entities.PublishedClassifiedResponse
import fr.ixvator.repositories.adoptions.entity.AdOptionId
import fr.ixvator.repositories.adoptions.entity.AdOptionsMultiPricingContainerResponse
import io.reactivex.functions.BiFunction
import unnamed.toAdOptionsPricingContainer

internal class EditBehavior(
    private val isUserPart: Boolean,
    private val photoCount: Int,
    private val preSelectedOptions: List<AdOptionId>?
) : BiFunction<AdOptionsMultiPricingContainerResponse, PublishedClassifiedResponse, AdOptionsPricingContainer> {
    override fun apply(
        response: AdOptionsMultiPricingContainerResponse,
        ad: PublishedClassifiedResponse
    ): AdOptionsPricingContainer {
        val qualeRex = ad.toDomain()
        // Passing subscribedAdOptions makes filterOptions select each subscribed option and
        // disable every option in its group.
        return response.toAdOptionsPricingContainer(qualeRex).filterOptions(isUserPart, photoCount, preSelectedOptions, qualeRex.subscribedAdOptions)
    }
}
