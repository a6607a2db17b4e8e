/*
 * Recognizes URIs with an "ai" path segment and builds a Champagne premium link from the full URL,
 * the "id" key and a command resolved from "cmd". Such a URI with a blank query is reported as
 * corrupted, and a missing or empty parameter gives null.
 */
package app.deeplink2

import android.net.Uri
import app.parcel4.CommandResolver
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.PremiumDeepLinks

class ChampagneDeepLinkParser : DeepLinkHandler {

    override suspend fun handle(uri: Uri): DeepLink? {
        return when {
            // Checked first, so an "ai" URI without a query maps to Corrupted instead of falling
            // through to null.
            uri.query.isNullOrBlank() && uri.pathSegments.contains("ai") -> DeepLink.Corrupted
            uri.pathSegments.contains("ai") && uri.query?.contains("id") == true -> {
                // This return leaves handle itself, not just the when branch.
                val key = uri.getQueryParameter("id")?.takeIf { it.isNotEmpty() }
                    ?: return null

                val commandId = uri.getQueryParameter("cmd")?.takeIf { it.isNotEmpty() }
                    ?: return null
                val url = uri.toString()
                val command = CommandResolver.resolve(commandId)
                PremiumDeepLinks.Champagne(
                    url = url,
                    key = key,
                    command = command
                )
            }

            else -> null
        }
    }
}
