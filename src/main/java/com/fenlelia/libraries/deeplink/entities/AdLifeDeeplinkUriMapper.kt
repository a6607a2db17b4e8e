/*
 * Maps URIs shaped like annonce/<key>/<action> to ad-life deep links for editing an ad, prolonging
 * it or correcting a refused one. invoke checks the first segment and the key, and then the third
 * segment picks the link; an unknown or missing action gives null. The prolong case needs a cat_id
 * query parameter and throws when that parameter is absent. The refused case builds a URL from a
 * format string taken from the payload's configuration.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import com.fenlelia.libraries.deeplink.errors.UriCorruptedException
import com.fenlelia.libraries.logger.logger
import fr.ixvator.libraries.deeplinkcore.AdLifeDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.standardlibraryextensions.isLetterOrDigit

internal object AdLifeDeeplinkUriMapper : DeeplinkUriMapper {

    private const val AD_PATH = "annonce"
    private const val EDIT_PATH = "editer"
    private const val PROLONG_PATH = "prolonger"
    private const val EDIT_REFUSED_PATH = "corriger"

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        val pathSegments = uri.pathSegments
        if (pathSegments.firstOrNull() != AD_PATH) return null

        val key = pathSegments.getOrNull(1)
        // The key must be non-empty and pass isLetterOrDigit; if it does not, the URI is not
        // treated as an ad link.
        if (key.isNullOrEmpty() || key.isLetterOrDigit().not()) return null

        // The third path segment selects the action on the ad
        return when (pathSegments.getOrNull(2)) {
            EDIT_PATH -> AdLifeDeepLinks.Edit(key)
            PROLONG_PATH -> AdLifeDeepLinks.NewProlong(key, uri.extractCategoryId())
            // The key is the only format argument, so a format ".../%s" with the key "42" yields
            // ".../42".
            EDIT_REFUSED_PATH -> AdLifeDeepLinks.NewEditRefused(
                String.format(
                    payload.configuration.ignoreDeepLinkEditRefusedUrl,
                    key,
                ),
            )
            else -> null
        }
    }

    /**
     * Reports the UriCorruptedException through the logger before throwing it, so invoke fails
     * with that exception instead of returning null.
     */
    private fun Uri.extractCategoryId(): String = getQueryParameter("cat_id") ?: run {
        val exception = UriCorruptedException(this, message = "Query param `cat_id` not found.")
        logger.report(exception)
        throw exception
    }
}
