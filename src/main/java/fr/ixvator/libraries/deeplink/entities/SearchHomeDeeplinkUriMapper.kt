package fr.ixvator.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks

object SearchHomeDeeplinkUriMapper : DeeplinkUriMapper {

    internal const val HOST_LBC = "www.marketplace.example"

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        return SearchDeepLinks.Home.takeIf { isBaseLbc(uri) || isHostMain(uri) || isHostSplashscreen(uri) }
    }

    fun isBaseLbc(uri: Uri): Boolean {
        // Any path segment, such as /annonces, makes this false. The scheme is not checked here,
        // so this host matches under any scheme.
        return uri.host == HOST_LBC && uri.pathSegments.isEmpty()
    }

    fun isHostMain(uri: Uri): Boolean {
        return uri.isNative() && uri.host == "main"
    }

    fun isHostSplashscreen(uri: Uri): Boolean {
        return uri.isNative() && uri.host == "splashscreen"
    }
}
