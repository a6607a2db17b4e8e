/*
 * Runs the use case over the real repository implementation and a stub API whose Completable is
 * chosen per call. The stub records each appId it receives, and the analytics manager records each
 * logged event name. The event is expected only after a completed call, and both calls pass the
 * same appId.
 */
package fr.ixvator.splashscreen.usecases

import android.os.Bundle
import fr.ixvator.repositories.mediametrie.MediametrieApiService
import fr.ixvator.repositories.mediametrie.MediametrieRepositoryImpl
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.analytics.FirebaseAnalyticsConsent
import fr.ixvator.tracking.analytics.UserProperty
import io.reactivex.Completable
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test

class MediametrieUseCaseTest {
    private val events = mutableListOf<String>()
    private val appIds = mutableListOf<String>()
    /**
     * Only logEvent records anything; the other AnalyticsManager members do nothing.
     */
    private val analytics = object : AnalyticsManager {
        override fun enableAnalyticsCollection(enable: Boolean) = Unit
        override fun setUserProperty(userProperty: UserProperty, value: String?) = Unit
        override fun setConsent(firebaseAnalyticsConsent: FirebaseAnalyticsConsent) = Unit
        override fun logEvent(name: String, data: Bundle?) { events += name }
    }

    private fun useCase(answer: Completable) = MediametrieUseCase(
        MediametrieRepositoryImpl(object : MediametrieApiService {
            // The appId is recorded on subscription, so it is captured only if the returned
            // Completable is actually subscribed to.
            override fun callMediametrie(appId: String) = answer.doOnSubscribe { appIds += appId }
        }),
        analytics,
    )

    @Test
    fun `the ping is logged once it went through, never when it failed`() {
        useCase(Completable.complete()).callMediametrie().blockingAwait()
        // test().await() waits for the terminal event. The IOException must reach the subscriber
        // rather than being swallowed.
        useCase(Completable.error(IOException("offline"))).callMediametrie().test().await().assertError(IOException::class.java)

        // A single event across both calls, so the failing call logged nothing.
        assertEquals(listOf("Notify_mediametrie"), events)
        // callMediametrie takes no argument, so this fixed appId comes from inside the repository
        // or use case, the same on every call.
        assertEquals(listOf("ixvator_android", "ixvator_android"), appIds)
    }
}
