/*
 * One handler serves two roles chosen by kind. A kind of 0 parses ad-management links of the form
 * annonce/<listId>/<action>. Any other kind recognizes home-page links. For ad links, the list id
 * must be a non-empty segment of letters or digits, and the third segment selects the prolong,
 * edit or refused-edit link. Home links match either the web host with no path, or the app scheme
 * with host "main" or "splashscreen".
 */
package app.deeplink2

import android.net.Uri
import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider
import app.ui4.DeepLinkUtils
import com.fenlelia.libraries.deeplink.errors.UriCorruptedException
import crash.CrashReporter
import fr.ixvator.libraries.deeplinkcore.AdLifeDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks

class HomeAndAdLifeDeepLinkParser(private val configuration: ConfigProvider, private val kind: Int) :
    DeepLinkHandler {

    override suspend fun handle(uri: Uri): DeepLink? {
        return when (kind) {
            0 -> {
                val pathSegments = uri.pathSegments
                if (pathSegments.firstOrNull() != "annonce") {
                    return null
                }

                val listId = pathSegments.getOrNull(1)
                // An id such as "12ab" passes, but "12-ab" or an empty segment returns null before
                // the action is examined.
                if (listId.isNullOrEmpty() || listId.any { it.isLetterOrDigit().not() }) {
                    return null
                }

                when (pathSegments.getOrNull(2)) {
                    "prolonger" -> {
                        // A prolong link without cat_id is recorded with the crash reporter and
                        // then thrown, so the caller gets an exception rather than null.
                        val categoryId = uri.getQueryParameter("cat_id") ?: run {
                            val exception =
                                UriCorruptedException(uri, "Query param `cat_id` not found.")
                            CrashReporter.getInstance().recordException(exception)
                            throw exception
                        }

                        AdLifeDeepLinks.NewProlong(
                            listId = listId,
                            categoryId = categoryId
                        )
                    }

                    "editer" -> AdLifeDeepLinks.Edit(
                        listId = listId
                    )

                    "corriger" -> AdLifeDeepLinks.NewEditRefused(
                        url = String.format("https://marketplace.example/annonce/%s/corriger", listId),
                    )

                    else -> null
                }
            }

            else -> {
                // A path of just "/" still counts as home because its pathSegments list is empty.
                val isWebHome = uri.host == "www.marketplace.example" && uri.pathSegments.isEmpty()

                val isHomeFromTheApp = when (DeepLinkUtils.hasAppScheme(uri)) {
                    // Only URIs using the app scheme are checked against these hosts; web URIs
                    // with the same host names never match here.
                    true -> uri.host == "main" || uri.host == "splashscreen"
                    else -> false
                }

                if (isWebHome || isHomeFromTheApp) {
                    SearchDeepLinks.Home
                } else {
                    null
                }
            }
        }
    }
}
