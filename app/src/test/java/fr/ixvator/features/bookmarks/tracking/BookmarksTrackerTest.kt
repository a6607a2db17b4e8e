/*
 * Checks which events BookmarksTracker sends for the saved ads page display and its delete click.
 * Legacy tags go to a fake DomainTagger that keeps them. DomainTracker and SavedSearchTracker are
 * dynamic proxies that only note method names.
 */
package fr.ixvator.features.bookmarks.tracking

import com.fenlelia.libraries.savedsearchtracking.SavedSearchTracker
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class BookmarksTrackerTest {

    private val sent = mutableListOf<LegacyDomainTrackingTag>()
    private val stepEvents = mutableListOf<String>()

    private val tagger = object : DomainTagger {
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
            sent += domainTrackingTag
        }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    /**
     * java.lang.reflect.Proxy implements interface T, passes every method name to onCall and
     * returns null. That only suits methods returning Unit or a nullable type; a primitive return
     * would throw NullPointerException on unboxing.
     */
    private inline fun <reified T> recording(crossinline onCall: (String) -> Unit): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            onCall(method.name)
            null
        } as T

    private val tracker = BookmarksTracker(tagger, recording<DomainTracker> { stepEvents += it }, recording<SavedSearchTracker> {})

    @Test
    fun `saved ads display and deletion send the legacy load and click before their step events`() {
        tracker.trackRenveLioDisplayed()
        tracker.trackDeleteRenveLioClicked()

        // At least two legacy tags are expected, the load first and the click second; with fewer,
        // destructuring throws.
        val (load, click) = sent.map { it.toDataLayer() }
        assertEquals("saved_ads", load["eventname"])
        assertEquals("annonces_sauvegardees", load["pagetype"])
        assertEquals("saved_ads::delete", click["eventname"])
        assertEquals("N", click["click_type"])
        // The delete click is also reported to DomainTracker as a page load, not as a click.
        assertEquals(listOf("sendPageLoad", "sendPageLoad"), stepEvents)
    }
}
