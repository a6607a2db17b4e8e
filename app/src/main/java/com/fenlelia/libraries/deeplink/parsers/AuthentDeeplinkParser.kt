/*
 * Returns CreateAccount when the first path segment is create-account and null for every other
 * link.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.AuthentDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink
import javax.inject.Inject

internal class AuthentDeeplinkParser @Inject constructor() : DeeplinkParser {
    override suspend fun invoke(uri: Uri) = uri.pathSegments.firstOrNull().let {
        when (it) {
            // A missing or empty first segment gives null, the same as an unknown one.
            null, "" -> null
            CREATE_ACCOUNT_PATH -> AuthentDeepLinks.CreateAccount
            else -> null
        }
    }

    companion object {
        private const val CREATE_ACCOUNT_PATH = "create-account"
    }
}
