/*
 * Maps /annonce/{adId}/{action} paths to ad edit, prolong and refused-edit deep links. The first
 * segment must be annonce and the second a non-empty ad id passing isLetterOrDigit, else the
 * result is null. The third segment picks the link, and an unknown or missing action also gives
 * null.
 */
package fr.ixvator.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.common.android.extensions.isLetterOrDigit
import fr.ixvator.libraries.deeplink.UriCorruptedException
import fr.ixvator.libraries.deeplinkcore.AdLifeDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.logger.logger

internal object AdLifeDeeplinkUriMapper : DeeplinkUriMapper {

    private const val AD_PATH = "annonce"
    private const val EDIT_PATH = "editer"
    private const val PROLONG_PATH = "prolonger"
    private const val EDIT_REFUSED_PATH = "corriger"

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        val pathSegments = uri.pathSegments
        if (pathSegments.firstOrNull() != AD_PATH) return null

        val adId = pathSegments.getOrNull(1)
        if (adId.isNullOrEmpty() || !adId.isLetterOrDigit()) return null

        return when (pathSegments.getOrNull(2)) {
            EDIT_PATH -> AdLifeDeepLinks.Edit(adId = adId)
            PROLONG_PATH -> AdLifeDeepLinks.NewProlong(adId = adId, categoryId = extractCategoryId(uri))
            EDIT_REFUSED_PATH -> AdLifeDeepLinks.NewEditRefused(
                url = payload.configuration.ignoreDeepLinkEditRefusedUrl.format(uri)
            )

            else -> null
        }
    }

    /**
     * Returns cat_id from the query; if it is absent, builds a UriCorruptedException, reports it
     * through logger.r and throws it, so a prolong link without cat_id makes invoke fail rather
     * than return null.
     */
    private fun extractCategoryId(uri: Uri): String =
        uri.getQueryParameter("cat_id")
            ?: UriCorruptedException(uri, description = "Query param `cat_id` not found.")
                .also { logger.r(it) }
                .let { throw it }
}
