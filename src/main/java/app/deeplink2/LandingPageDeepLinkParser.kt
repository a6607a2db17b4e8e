/*
 * Treats a URI as a landing page when HttpCacheUtils.endsWithAny matches its path segments against
 * either the event or the service path list. Every other URI gives null.
 */
package app.deeplink2

import android.net.Uri
import app.ui4.HttpCacheUtils
import fr.ixvator.libraries.deeplinkcore.AcquizDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink

class LandingPageDeepLinkParser : DeepLinkHandler {

    private val eventPaths = listOf("evenement", "promotions")
    private val servicePaths = listOf("service", "features")

    override suspend fun handle(uri: Uri): DeepLink? {
        val pathSegments = uri.pathSegments
        val isLandingPage = HttpCacheUtils.endsWithAny(pathSegments, eventPaths) ||
            HttpCacheUtils.endsWithAny(pathSegments, servicePaths)
        return if (isLandingPage) {
            // Only the path is kept, so the scheme, host and query are dropped, and a URI without
            // a path yields an empty url.
            AcquizDeepLinks.LandingPage(url = uri.path.orEmpty())
        } else {
            null
        }
    }
}
