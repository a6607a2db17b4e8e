/*
 * Maps a Uri to the search home deeplink when it matches one of three shapes, checked in order:
 * the web host with no path, or a native-scheme Uri whose host is main or splashscreen. Anything
 * else yields null.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks

/**
 * Maps an `Uri` to a [SearchDeepLinks.Home] deeplink.
 */
internal object SearchHomeDeeplinkUriMapper : DeeplinkUriMapper {

    const val HOST_LBC = "www.classifieds.example"

    override suspend operator fun invoke(
        uri: Uri,
        payload: Payload
    ): DeepLink? = when {
        uri.isBaseLbc() -> SearchDeepLinks.Home
        uri.isHostMain() -> SearchDeepLinks.Home
        uri.isHostSplashscreen() -> SearchDeepLinks.Home
        else -> null
    }

    /**
     * Any path segment rejects the Uri, and the scheme is not checked, so both http and https
     * match.
     */
    fun Uri.isBaseLbc(): Boolean =
        host == HOST_LBC &&
            pathSegments.isEmpty()

    fun Uri.isHostMain(): Boolean =
        isNative() &&
            host == "main"

    fun Uri.isHostSplashscreen(): Boolean =
        isNative() &&
            host == "splashscreen"
}
