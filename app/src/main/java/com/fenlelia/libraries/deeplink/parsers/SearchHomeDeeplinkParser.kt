package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import com.fenlelia.libraries.deeplink.entities.isNative
import fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import javax.inject.Inject

class SearchHomeDeeplinkParser @Inject constructor(
    private val configuration: Configuration,
    @MarketPlaceBrandName private val marketPlaceBrandName: String
) : DeeplinkParser {

    override suspend fun invoke(uri: Uri): DeepLink? {
        // Any one of the three forms is enough to open the search home; anything else is left to
        // other parsers.
        return if (isBase(uri) || isHostMain(uri) || isHostSplashscreen(uri)) {
            SearchDeepLinks.Home
        } else {
            null
        }
    }

    /**
     * Returns true if the host of [uri] is the configured deeplink host and its path is empty.
     */
    private fun isBase(uri: Uri): Boolean {
        // Both the web form with no path and one with a trailing slash give empty path segments,
        // so they match here.
        return uri.host == configuration.deeplinkHost && uri.pathSegments.isEmpty()
    }

    /**
     * Returns true if [uri] is in `[marketPlaceBrandName]://main` format.
     */
    private fun isHostMain(uri: Uri): Boolean {
        // The host is compared exactly, so a different case or any other host does not match.
        return uri.isNative(marketPlaceBrandName) && uri.host == "main"
    }

    /**
     * Returns true if [uri] is in `[marketPlaceBrandName]://splashscreen` format.
     */
    private fun isHostSplashscreen(uri: Uri): Boolean {
        return uri.isNative(marketPlaceBrandName) && uri.host == "splashscreen"
    }
}
