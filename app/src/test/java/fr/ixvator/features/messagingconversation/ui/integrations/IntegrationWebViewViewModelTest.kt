/*
 * Builds IntegrationWebViewViewModel from hand-written fakes: a map-backed preferences store, a
 * dynamic proxy standing in for Configuration, a no-op tagger with a fixed user id, and providers
 * for the user agent and access token. Each test reads urlState right after construction. It then
 * checks the final URL with its query parameters, the headers, the cookie placed in the platform
 * CookieManager, and what was written to preferences.
 */
package fr.ixvator.features.messagingconversation.ui.integrations

import android.webkit.CookieManager
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntegrationWebViewViewModelTest {

    /**
     * An in-memory store whose values map is exposed so tests can inspect writes; the commit flag
     * is ignored.
     */
    private val preferences = object : SharedPreferencesManager {
        val values = mutableMapOf<String, Any?>()
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, defaultValue: T): T = (values[key] ?: defaultValue) as T
        override fun put(key: String, value: Any?, commit: Boolean) {
            values[key] = value
        }
        override fun remove(key: String, commit: Boolean) {
            values.remove(key)
        }
    }

    /**
     * The proxy answers only the two named getters; every other method returns null, so calling
     * one with a primitive return type on this proxy would throw.
     */
    private val configuration = Proxy.newProxyInstance(
        Configuration::class.java.classLoader,
        arrayOf(Configuration::class.java),
    ) { _, method, _ ->
        when (method.name) {
            "getStaticPagesUrl" -> "https://static.example"
            "getIntegrationWebViewCookie" -> ""
            else -> null
        }
    } as Configuration

    /**
     * Only atUserId matters here; it appears in the URL as atUserId=at42.
     */
    private val tagger = object : DomainTagger {
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        override val atUserId: String = "at42"
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) = Unit
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    /**
     * The URL reaches the view model through SavedStateHandle under INTEGRATION_URL_KEY; the user
     * agent is always "agent".
     */
    private fun viewModel(url: String, accessToken: String?) = IntegrationWebViewViewModel(
        SavedStateHandle(mapOf("INTEGRATION_URL_KEY" to url)),
        configuration,
        Provider { "agent" },
        preferences,
        tagger,
        Provider { accessToken },
    )

    @Test
    fun `a relative integration url is loaded from the static pages, tagged, with the user token as header and cookie`() {
        // The state is read without waiting, so it must be computed synchronously while the view
        // model is built.
        val state = viewModel("/integration/pay", accessToken = "tok").urlState.value

        // The relative path is appended to the static pages base, then isWebView, atUserId,
        // platform and userAgent are added in that order; the token becomes the luat header.
        assertEquals(
            IntegrationUrlState(
                "https://static.example/integration/pay?isWebView=1&atUserId=at42&platform=android&userAgent=agent",
                mapOf("luat" to "tok"),
            ),
            state,
        )
        // The token is also set as a luat cookie for the static pages host.
        assertEquals("luat=tok", CookieManager.getInstance().getCookie("static.example"))
        // With a token, the clear-all-cookies flag is written as false.
        assertEquals(false, preferences.values["should_clear_all_cookies"])
    }

    @Test
    fun `an absolute url is kept, and without a token no header is sent and the old cookies stay`() {
        // An empty token, not null, is used here and is treated like having no token.
        val state = viewModel("https://partner.example/form", accessToken = "").urlState.value

        assertEquals(
            "https://partner.example/form?isWebView=1&atUserId=at42&platform=android&userAgent=agent",
            state?.url,
        )
        assertEquals(emptyMap<String, String>(), state?.headers)
        // Without a token nothing is written to preferences, so the clear flag is left untouched.
        assertEquals(emptyMap<String, Any?>(), preferences.values)
    }
}
