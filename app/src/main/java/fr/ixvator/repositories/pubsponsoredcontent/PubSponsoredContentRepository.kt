package fr.ixvator.repositories.pubsponsoredcontent

/**
 * Sponsored content kept between screens.
 */
interface PubSponsoredContentRepository {
    /**
     * Forgets the sponsored content kept locally, so the next screen fetches it again.
     */
    fun invalidateSponsoredContentLocalStorage()
}
