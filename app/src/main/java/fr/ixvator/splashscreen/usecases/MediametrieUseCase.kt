/*
 * Wraps the Mediametrie notification so that a successful call also records an analytics event.
 */
package fr.ixvator.splashscreen.usecases

import fr.ixvator.repositories.mediametrie.MediametrieRepository
import fr.ixvator.tracking.analytics.AnalyticsManager
import io.reactivex.Completable
import javax.inject.Inject

class MediametrieUseCase @Inject constructor(
    private val mediametrieRepository: MediametrieRepository,
    private val analyticsManager: AnalyticsManager
) {

    /** Notifies Mediametrie and logs an analytics event once done */
    fun callMediametrie(): Completable {
        // The event is logged only when the repository call completes; if it fails, no event is
        // sent and the error goes to the subscriber.
        return mediametrieRepository
            .notifyMediametrie()
            .doOnComplete { analyticsManager.logEvent("Notify_mediametrie") }
    }
}
