/*
 * Yields the create-account deep link only when the URI's first path segment is "create-account".
 * A missing, empty or different first segment gives null.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.AuthentDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink

internal data object AuthentDeeplinkUriMapper : DeeplinkUriMapper {

    private const val CREATE_ACCOUNT_PATH = "create-account"

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        val path = uri.pathSegments.firstOrNull()

        return when (path) {
            null,
            "",
            -> null
            CREATE_ACCOUNT_PATH -> AuthentDeepLinks.CreateAccount
            else -> null
        }
    }
}
