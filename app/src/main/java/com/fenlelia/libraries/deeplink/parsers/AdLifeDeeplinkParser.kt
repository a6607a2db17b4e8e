/*
 * Turns annonce links into ad-life deep links. The second segment is the listing id, and the third
 * picks prolong, edit or edit-refused. A prolong link also needs the cat_id query parameter. Any
 * other link gives null, but a prolong link without cat_id throws.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import com.fenlelia.libraries.deeplink.errors.UriCorruptedException
import com.fenlelia.libraries.logger.logger
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.deeplinkcore.AdLifeDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink
import javax.inject.Inject

internal class AdLifeDeeplinkParser @Inject constructor(
    private val configuration: Configuration
) : DeeplinkParser {

    private val adPath = "annonce"
    private val prolongPath = "prolonger"
    private val editPath = "editer"
    private val editRefusedPath = "corriger"

    override suspend fun invoke(uri: Uri): DeepLink? {
        val segments = uri.pathSegments
        return if (segments.firstOrNull() == adPath) {
            // The id must be non-empty and made only of letters or digits, or the link gives null;
            // for example /annonce/123/prolonger?cat_id=9 gives NewProlong with adId "123" and
            // categoryId "9".
            val listId = segments.getOrNull(1)
                ?.takeIf { it.isNotEmpty() && it.all(Char::isLetterOrDigit) }
                ?: return null

            when (segments.getOrNull(2)) {
                prolongPath -> AdLifeDeepLinks.NewProlong(
                    adId = listId,
                    categoryId = extractCategoryId(uri)
                )
                editPath -> AdLifeDeepLinks.Edit(listId = listId)
                editRefusedPath -> AdLifeDeepLinks.NewEditRefused(
                    link = String.format(configuration.ignoreDeepLinkEditRefusedUrl, listId)
                )
                else -> null
            }
        } else null
    }

    /**
     * Reports the missing parameter to the logger, then throws, so the caller gets an exception
     * rather than null.
     */
    private fun extractCategoryId(uri: Uri): String = uri
        .getQueryParameter("cat_id")
        ?: run {
            val exception = UriCorruptedException(uri, description = "Query param `cat_id` not found.")
            logger.report(exception)
            throw exception
        }
}
