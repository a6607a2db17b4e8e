/*
 * Turns a deep link whose path contains /bundle/ad/{partner}/{ad} into a CgVelveLixFlow, or into a
 * BrowserTabFlow on the same link when that flow cannot be built. It returns null when
 * matchesUriPath rejects the link.
 */
package actions3

import android.net.Uri
import app.deeplink.matchesUriPath
import app.flow4.BrowserTabFlow
import app.flow4.CgVelveLixFlow
import app.flow4.NavigationFlow
import app.navigation3.NavigationPayload

data object CgVelveLixFlowParser : DeepLinkParser() {

    /**
     * Group 1 is the partner ID and group 2 the ad ID. Because find is unanchored,
     * /x/bundle/ad/p1/a2 still yields partnerId p1 and adId a2.
     */
    private const val PATTERN = "/bundle/ad/([a-zA-Z0-9-_]+)/([a-zA-Z0-9-_]+)"

    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        if (matchesUriPath(uri, PATTERN)) {
            val path = uri.path ?: throw IllegalArgumentException("Unable to extract path from: $uri")
            val matchGroups = PATTERN.toRegex().find(path)?.groupValues

            if (matchGroups != null) {
                val partnerId = matchGroups.getOrNull(1) ?: throw IllegalArgumentException(
                    "Unable to extract partner ID from: $uri"
                )
                val adId = matchGroups.getOrNull(2) ?: throw IllegalArgumentException(
                    "Unable to extract ad ID from: $uri"
                )

                // Any exception thrown while building the flow, including one from the navigator's
                // get(), is caught, and the raw link opens in a browser tab instead.
                return runCatching {
                    CgVelveLixFlow(
                        adId = adId,
                        partnerId = partnerId,
                        intentFactory = payload.obvoMexCreationNavigator.get()
                    )
                }.getOrElse {
                    BrowserTabFlow(uri = uri.toString())
                }
            }
            throw IllegalArgumentException("Unable to extract path from: $uri")
        }
        return null
    }

}
