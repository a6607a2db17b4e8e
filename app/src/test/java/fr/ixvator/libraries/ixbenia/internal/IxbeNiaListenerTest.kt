/*
 * Calls IxbeNiaListener's captcha and error callbacks against a recording AnalyticsManager and
 * checks the event names in call order plus the error details in the last event's bundle.
 * Robolectric supplies a working Bundle.
 */
package fr.ixvator.libraries.ixbenia.internal

import android.os.Bundle
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.analytics.FirebaseAnalyticsConsent
import fr.ixvator.tracking.analytics.UserProperty
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IxbeNiaListenerTest {

    /**
     * The bundle is nullable in logEvent, so the loaded and success events may carry none; only
     * the error's is unwrapped.
     */
    private val events = mutableListOf<Pair<String, Bundle?>>()

    private val analytics = object : AnalyticsManager {
        override fun enableAnalyticsCollection(enable: Boolean) = Unit
        override fun setUserProperty(userProperty: UserProperty, value: String?) = Unit
        override fun setConsent(firebaseAnalyticsConsent: FirebaseAnalyticsConsent) = Unit
        override fun logEvent(name: String, data: Bundle?) {
            events += name to data
        }
    }

    @Test
    fun `captcha callbacks and errors are logged as analytics events`() {
        val listener = IxbeNiaListener(analytics)

        listener.onCaptchaLoaded()
        listener.onCaptchaSuccess()
        listener.onError(403, "blocked")

        assertEquals(listOf("Captcha loaded", "Captcha success", "IxbeNia error"), events.map { it.first })
        val error = events.last().second!!
        // The code and message passed to onError come back under their own keys, the code as an
        // Int.
        assertEquals(403, error.getInt("IxbeNia error case"))
        assertEquals("blocked", error.getString("IxbeNia error message"))
    }
}
