package fr.ixvator.features.messagingconversation.ui.integrations

import android.net.Uri
import android.webkit.CookieManager

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.fenlelia.libraries.logger.logger

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.common.android.injection.UserAgent
import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.coreinjection.qualifier.UserAccessToken
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.standardlibraryextensions.containsUrlDomain
import fr.ixvator.tracking.domain.DomainTagger

import java.net.URL
import java.util.LinkedHashMap

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class IntegrationWebViewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val configuration: Configuration,
    @UserAgent private val userAgent: Provider<String>,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val domainTagger: DomainTagger,
    @UserAccessToken private val accessTokenProvider: Provider<String?>
) : ViewModel() {

    private val url: String = savedStateHandle.requireString("INTEGRATION_URL_KEY")

    private val cookieManager: CookieManager by lazy {
        CookieManager.getInstance()
    }

    private val _urlState: MutableStateFlow<IntegrationUrlState?> = MutableStateFlow(null)
    val urlState: StateFlow<IntegrationUrlState?> = _urlState.asStateFlow()

    init {
        authorizeUrlToLoadWebView()
    }

    private fun authorizeUrlToLoadWebView() {
        val urlToLoad = authorizeRequest(url)
        val headers = additionalHttpHeaders(urlToLoad)
        _urlState.value = IntegrationUrlState(urlToLoad, headers)
    }

    /**
     * Builds the url to load in the WebView. Relative urls are prefixed with the static pages url, then:
     * - isWebView=1 is added to the url
     * - atUserId is added to the url
     * - the platform is added to the url
     * - the user agent is added to the url
     *
     * @param url of the webview
     *
     * @return the url to load
     */
    private fun authorizeRequest(url: String): String = Uri.parse(
        if (!url.containsUrlDomain) {
            configuration.staticPagesUrl + url
        } else {
            url
        }
    ).buildUpon()
        .appendQueryParameter(MOBILE_WEB_VIEW_QUERY_PARAM_NAME, MOBILE_WEB_VIEW_QUERY_PARAM_VALUE)
        .appendQueryParameter(AT_USER_ID_QUERY_PARAM_NAME, domainTagger.atUserId)
        .appendQueryParameter(AT_USER_PLATFORM_PARAM_NAME, AT_USER_PLATFORM_PARAM_VALUE)
        .appendQueryParameter(USER_AGENT_PARAM_NAME, userAgent.get())
        .build().toString()

    /**
     * Accepts cookies and, when the user has an access token and the url host is the static pages host or one of
     * its subdomains, stores it as the `luat` cookie for the url host, along with the configured integration cookie if any.
     *
     * @param url
     *
     * @return a map containing the http header key `luat` and its value is the user access token,
     * or an empty map when there is no access token or the url host is not the static pages host.
     */
    private fun additionalHttpHeaders(url: String): Map<String, String> {
        if (!cookieManager.acceptCookie()) {
            cookieManager.setAcceptCookie(true)
        }

        val accessToken = accessTokenProvider.get()?.takeIf { it.isNotEmpty() } ?: return LinkedHashMap()
        if (!isStaticPagesHost(url)) return LinkedHashMap()
        clearCookiesIfRequired()
        try {
            val javaUrl = URL(url)
            cookieManager.setCookie(javaUrl.host, "luat=$accessToken")
            configuration.integrationWebViewCookie.takeIf { it.isNotBlank() }?.let {
                cookieManager.setCookie(javaUrl.host, it)
            }
        } catch (exception: Exception) {
            logger.report(exception)
        }

        return mapOf(ACCESS_TOKEN_HEADER_KEY to accessToken)
    }

    private fun isStaticPagesHost(url: String): Boolean {
        val appHost = Uri.parse(configuration.staticPagesUrl).host ?: return false
        val host = Uri.parse(url).host ?: return false
        return host.equals(appHost, ignoreCase = true) || host.endsWith(".$appHost", ignoreCase = true)
    }

    /**
     *  Removes all stored cookies once, while the flag in shared preferences is still set, so new cookies
     *  can be stored by [additionalHttpHeaders]
     */
    private fun clearCookiesIfRequired() {
        if (sharedPreferencesManager.get(SHOULD_CLEAR_ALL_COOKIES_KEY, true)) {
            sharedPreferencesManager.put(SHOULD_CLEAR_ALL_COOKIES_KEY, false)
            cookieManager.removeAllCookies(null)
        }
    }

    @VisibleForTesting
    companion object {

        const val MOBILE_WEB_VIEW_QUERY_PARAM_NAME = "isWebView"
        const val MOBILE_WEB_VIEW_QUERY_PARAM_VALUE = "1"

        const val AT_USER_ID_QUERY_PARAM_NAME = "atUserId"
        const val USER_AGENT_PARAM_NAME = "userAgent"
        const val AT_USER_PLATFORM_PARAM_NAME = "platform"
        const val AT_USER_PLATFORM_PARAM_VALUE = "android"

        const val ACCESS_TOKEN_HEADER_KEY = "luat"
        const val SHOULD_CLEAR_ALL_COOKIES_KEY = "should_clear_all_cookies"
    }
}
