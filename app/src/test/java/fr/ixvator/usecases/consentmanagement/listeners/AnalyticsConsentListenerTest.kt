/*
 * Tests how AnalyticsConsentListener turns a consent answer into calls on an AnalyticsManager. A
 * recording manager keeps the last collection flag and the last consent object it receives. A fake
 * vendor checker supplies two advertising vendors and one analytics vendor. Every purpose and
 * vendor is accepted, but one advertising vendor fails the vendor-to-purpose link check. The test
 * then expects that single failure to change only the advertising side of the consent.
 */
package fr.ixvator.usecases.consentmanagement.listeners

import android.os.Bundle
import fr.ixvator.libraries.consentmanagemententities.FakeConsentManagementVendorChecker
import fr.ixvator.libraries.consentmanagemententities.VendorId
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.analytics.FirebaseAnalyticsConsent
import fr.ixvator.tracking.analytics.UserProperty
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsConsentListenerTest {

    /**
     * Keeps only the most recent values, so the assertions see what the listener last applied;
     * user properties and events are ignored.
     */
    private class RecordingAnalyticsManager : AnalyticsManager {
        var collectionEnabled: Boolean? = null
        var lastConsent: FirebaseAnalyticsConsent? = null
        override fun enableAnalyticsCollection(enable: Boolean) { collectionEnabled = enable }
        override fun setUserProperty(userProperty: UserProperty, value: String?) = Unit
        override fun setConsent(firebaseAnalyticsConsent: FirebaseAnalyticsConsent) { lastConsent = firebaseAnalyticsConsent }
        override fun logEvent(name: String, data: Bundle?) = Unit
    }

    @Test
    fun `ad signals follow the advertising vendors and analytics follows the analytics vendors`() {
        val manager = RecordingAnalyticsManager()
        // Overrides only the two vendor lists that the listener is expected to consult; everything
        // else comes from the fake's defaults.
        val checker = object : FakeConsentManagementVendorChecker() {
            override val fetchGoogleAdvertisingProductVendors = listOf(VendorId.MOBSUCCESS, VendorId.HAPPYDEMICS)
            override val fetchGoogleAnalyticsVendors = listOf(VendorId.RETENCY)
        }

        // Purposes and vendors are all accepted, so the only negative input is the link check
        // failing for the second advertising vendor.
        AnalyticsConsentListener(manager, checker).applyUserConsent(
            purposes = { true },
            vendors = { true },
            vendorsAndPuposesLinked = { it != VendorId.HAPPYDEMICS },
            rawPurposeIdsWithValues = emptyMap()
        )

        assertEquals(true, manager.collectionEnabled)
        // The expected consent has only its third flag true: a single advertising vendor failing
        // its link check is expected to leave the advertising-related flags false, while the one
        // analytics vendor passes every check.
        assertEquals(FirebaseAnalyticsConsent(false, false, true, false), manager.lastConsent)
    }
}
