package fr.ixvator.repositories.landingpage

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.landingpage.entities.LandingPageError
import fr.ixvator.repositories.landingpage.entities.LandingPageResponse

/**
 * Landing page repository.
 * getLandingPage returns the landing page model if everything worked well, else a LandingPageError.
 */
interface LandingPageRepository {
    /**
     * Suspends for the network call; cancellation is rethrown, never returned as an error. Every
     * other failure comes back as a LandingPageError.
     */
    suspend fun getLandingPage(url: String): ResultOf<LandingPageResponse, out LandingPageError>
}
