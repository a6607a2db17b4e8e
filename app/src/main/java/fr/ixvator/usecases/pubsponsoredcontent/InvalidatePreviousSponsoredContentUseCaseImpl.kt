/*
 * Implements the invalidation contract by handing off directly to the repository's local-storage
 * invalidation; it keeps no state, so any exception comes from that repository call.
 */
package fr.ixvator.usecases.pubsponsoredcontent

import fr.ixvator.repositories.pubsponsoredcontent.PubSponsoredContentRepository

import javax.inject.Inject

class InvalidatePreviousSponsoredContentUseCaseImpl @Inject constructor(
    private val pubSponsoredContentRepository: PubSponsoredContentRepository,
) : InvalidatePreviousSponsoredContentUseCase {
    override fun invalidatePreviousSponsoredContent() {
        pubSponsoredContentRepository.invalidateSponsoredContentLocalStorage()
    }
}
