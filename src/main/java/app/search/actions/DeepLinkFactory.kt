package app.search.actions

import android.net.Uri
import app.deeplink2.DeepLinkHandler
import app.welletra.Logger2
import app.ui4.AdDepositHelpers
import app.ui4.DeepLinkUriChecks
import com.fenlelia.libraries.deeplink.errors.DeeplinkFactoryParsingException
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import java.util.concurrent.CancellationException

class DeepLinkFactory(private val deeplinkParsers: Set<DeepLinkHandler>) {
    /**
     * Parses a Uri and returns a matching deeplink or a fallback link, never null
     */
    suspend fun resolveDeepLink(uri: Uri): DeepLink =
        parseDeepLink(uri) ?: AdDepositHelpers.parseAdViewDeepLink(uri) ?: SearchDeepLinks.Home

    /**
     * Parses a Uri with the registered parsers and returns the first match, Corrupted for an
     * invalid Uri or a parsing failure, or null when no parser matches
     */
    suspend fun parseDeepLink(uri: Uri): DeepLink? = try {
        // Logs the full Uri before any check, so rejected links are logged too.
        Logger2.get().log("DeepLinkFactory", "Parsing deeplink $uri")
        // Checks run in order, and parsers are only reached once both checks pass.
        when {
            // A Uri matching neither the app nor the web deep-link check is Corrupted.
            !DeepLinkUriChecks.isAppDeepLink(uri) && !DeepLinkUriChecks.isWebDeepLink(uri) -> DeepLink.Corrupted
            (uri.host ?: "").isBlank() -> DeepLink.Corrupted
            else -> deeplinkParsers
                .firstNotNullOfOrNull { it.handle(uri) }
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation is not reported and swallowed as Corrupted.
        throw e
    } catch (e: Exception) {
        // Any other failure is reported with the Uri, and Corrupted is returned instead of
        // throwing.
        Logger2.get().report(DeeplinkFactoryParsingException(uri, e))
        DeepLink.Corrupted
    }

    /**
     * Unlike resolveDeepLink, this can return null when nothing matches.
     */
    suspend fun parseDeepLinkOrFallback(uri: Uri): Any? {
        return parseDeepLink(uri) ?: AdDepositHelpers.parseAdViewDeepLink(uri)
    }
}
