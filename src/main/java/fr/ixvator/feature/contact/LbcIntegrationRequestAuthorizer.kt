/*
 * Prepares messaging integration web requests by adding webview and tracking query parameters to
 * the page URL, and supplies an access-token header that is also written as a cookie for the URL's
 * host. authorizeRequest stores the built URL in urlString, and additionalHttpHeaders reads it to
 * pick the cookie host. Callers should therefore call authorizeRequest before
 * additionalHttpHeaders. A persisted flag clears all webview cookies once, the first time a token
 * is available.
 */
package fr.ixvator.feature.contact

import android.net.Uri
import android.webkit.CookieManager

import androidx.annotation.VisibleForTesting

import com.crashlytics.android.Crashlytics
import com.oblera.domain.messaging.ui.integration.IntegrationRequestAuthorizer

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.common.utils.SystemUtils
import fr.ixvator.libraries.tokenprovider.TokenProvider
import fr.ixvator.network.utils.LBCUserAgentUtil
import fr.ixvator.repositories.file.FileRepository
import fr.ixvator.tracking.analytics.ATUserIdRetriever

import io.sentry.Sentry

import java.net.URL

import timber.log.Timber

class LbcIntegrationRequestAuthorizer(
    private val configuration: Configuration,
    userAgentUtil: LBCUserAgentUtil,
    private val fileRepository: FileRepository,
    private val tokenProvider: TokenProvider
) : IntegrationRequestAuthorizer {
    @VisibleForTesting
    companion object {
        const val MOBILE_WEB_VIEW_QUERY_PARAM_VALUE = "1"
        const val ACCESS_TOKEN_HEADER_KEY = "luat"

        const val AT_USER_PLATFORM_PARAM_NAME = "platform"
        const val AT_USER_PLATFORM_PARAM_VALUE = "android"
        const val AT_USER_ID_QUERY_PARAM_NAME = "atUserId"
        const val MOBILE_WEB_VIEW_QUERY_PARAM_NAME = "isWebView"
        const val USER_AGENT_PARAM_NAME = "userAgent"
    }

    /**
     * Shared state between the two overrides. If authorizeRequest has not run, it is null, URL
     * construction throws, and the error is only logged.
     */
    @VisibleForTesting
    var urlString: String? = null
    private val userAgent = userAgentUtil.genericUserAgent
    private val cookieManager by lazy { CookieManager.getInstance() }

    override fun authorizeRequest(url: String): String? {
        // In QA the given url is treated as a path and prefixed with the static pages base URL.
        val appendedUrl = if (configuration.isQA) configuration.staticPagesUrl + url else url
        // For example, "/help" becomes
        // "/help?isWebView=1&atUserId=…&platform=android&userAgent=…", with the values encoded by
        // Uri.Builder.
        urlString = Uri.parse(appendedUrl)
            .buildUpon()
            .appendQueryParameter(MOBILE_WEB_VIEW_QUERY_PARAM_NAME, MOBILE_WEB_VIEW_QUERY_PARAM_VALUE)
            .appendQueryParameter(AT_USER_ID_QUERY_PARAM_NAME, ATUserIdRetriever.get("val"))
            .appendQueryParameter(AT_USER_PLATFORM_PARAM_NAME, AT_USER_PLATFORM_PARAM_VALUE)
            .appendQueryParameter(USER_AGENT_PARAM_NAME, userAgent)
            .build().toString()
        return urlString
    }

    override fun additionalHttpHeaders(): Map<String, String> {
        // Cookie acceptance is switched on before any cookie is written, so the token cookie is
        // stored.
        if (!cookieManager.acceptCookie()) {
            cookieManager.setAcceptCookie(true)
        }
        val accessToken = tokenProvider.getAccessToken().orEmpty()
        // Without a token, no cookie is written and no header is sent.
        if (accessToken.isEmpty()) return mutableMapOf()

        clearCookiesIfRequired()
        try {
            val url = URL(urlString)
            cookieManager.setCookie(url.host, "$ACCESS_TOKEN_HEADER_KEY=$accessToken")
        } catch (e: Exception) {
            Timber.e(e)
            Crashlytics.logException(e)
            Sentry.capture(e)
        }

        return mutableMapOf(
            ACCESS_TOKEN_HEADER_KEY to accessToken
        )
    }

    private fun clearCookiesIfRequired() {
        // The flag defaults to true and is stored as false at once, so the clearing runs only once
        // per install, unless the flag is reset elsewhere.
        val shouldClearAllCookies = fileRepository.getBoolInSharedPreferences("should_clear_all_cookies", true)
        if (shouldClearAllCookies) {
            fileRepository.storeInSharedPreferences("should_clear_all_cookies", false)
            // removeAllCookies is used on Lollipop and later, and the older removeAllCookie API on
            // earlier versions.
            if (SystemUtils.hasLollipopAndAbove()) {
                cookieManager.removeAllCookies(null)
            } else {
                cookieManager.removeAllCookie()
            }
        }
    }
}
