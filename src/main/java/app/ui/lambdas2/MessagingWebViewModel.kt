/*
 * Builds the web page URL for a messaging flow and exposes it as a state flow that starts as null.
 * The saved-state key supplies a full URL or a path, and a path gets the site base prepended.
 * Tracking id, platform, user agent and close callback are then appended as query parameters.
 */
package app.ui.lambdas2

import android.webkit.CookieManager
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.token.AccessTokenProvider
import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider
import app.gk.ConsentPreferencesStore
import app.di2.SwitchProvider
import app.text3.toUriOrNull
import accessibility.touchexploration.UserTrackingManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.net.MalformedURLException

class MessagingWebViewModel(
    savedStateHandle: SavedStateHandle,
    private val configuration: ConfigProvider,
    private val userAgent: SwitchProvider,
    private val sharedPreferencesManager: ConsentPreferencesStore,
    private val domainTracker: UserTrackingManager,
    private val accessTokenProvider: AccessTokenProvider
) : ViewModel() {

    /**
     * Read at construction, so a missing FLOW_URL_KEY makes creating the view model fail.
     */
    private val urlKey: String = requireNotNull(savedStateHandle["FLOW_URL_KEY"])
    private val cookieManagerLazy = lazy { CookieManager.getInstance() }
    /**
     * CookieManager.getInstance() runs only on the first read of this property.
     */
    val cookieManager: CookieManager by cookieManagerLazy
    /**
     * Stays null until buildFlowUrl finishes, so collectors must treat null as not ready.
     */
    private val _flowUrlFlow = MutableStateFlow<String?>(null)
    private val closeUrl = "https://www.marketplace.example/close"

    val flowUrlFlow: StateFlow<String?> = _flowUrlFlow.asStateFlow()

    /**
     * Declared after the fields it reads, because viewModelScope uses the main immediate
     * dispatcher and this body may run during construction.
     */
    init {
        viewModelScope.launch {
            _flowUrlFlow.value = buildFlowUrl(urlKey)
        }
    }

    private suspend fun buildFlowUrl(url: String): String {
        // Parse failures and relative input both end as a null host instead of an exception.
        val host = try {
            url.toUriOrNull()?.toURL()?.host
        } catch (e: MalformedURLException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
        // A URL without a host is a path on the site
        val urlToUse = host?.let { url } ?: "https://www.marketplace.example" + url
        // For example, a path such as /help gets the site base prepended. Then isWebView=1,
        // atUserId, platform=android, userAgent and close_callback_url are appended in that order,
        // each value encoded by the builder.
        return urlToUse.toUri()
            .buildUpon()
            .appendQueryParameter("isWebView", "1")
            .appendQueryParameter("atUserId", domainTracker.pianoAnalyticsTracker.get().analytics().userIdStore.getAtUserId())
            .appendQueryParameter("platform", "android")
            .appendQueryParameter("userAgent", userAgent.get())
            .appendQueryParameter("close_callback_url", closeUrl)
            .build()
            .toString()
    }
}
