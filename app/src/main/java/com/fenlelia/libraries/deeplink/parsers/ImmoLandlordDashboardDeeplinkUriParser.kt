/*
 * Builds a landlord dashboard link when the path passes startsWith against
 * ImmoPaths.landlordDashboardPath. The segment at index 2 must parse as a Long and the entryPoint
 * query must be non-empty, while userId is optional. A null shared path makes the parser return
 * null for every URI.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import com.fenlelia.libraries.deeplink.entities.ImmoPaths
import com.fenlelia.libraries.deeplink.entities.startsWith
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.ImmoDeepLinks
import javax.inject.Inject

class ImmoLandlordDashboardDeeplinkUriParser @Inject constructor() : DeeplinkParser {

    override suspend fun invoke(uri: Uri): DeepLink? {
        val landlordDashboardPathSegments = ImmoPaths.landlordDashboardPath ?: return null
        val pathSegments = uri.pathSegments

        return if (pathSegments.startsWith(landlordDashboardPathSegments)) {
            // The company id is read at fixed index 2 and passed on as listId; an absent or
            // non-numeric segment returns null.
            val companyId = pathSegments.getOrNull(2)?.toLongOrNull() ?: return null
            // A missing userId becomes an empty string instead of rejecting the URI.
            val userId = uri.getQueryParameter(USER_ID_QUERY).orEmpty()
            // Both a missing and an empty entryPoint end in null.
            val entryPoint = uri.getQueryParameter(ENTRY_POINT_QUERY).let { it.orEmpty() }
                .takeIf { it.isNotEmpty() } ?: return null

            ImmoDeepLinks.ImmoLandlordDashboard(
                listId = companyId,
                userId = userId,
                entryPoint = entryPoint
            )
        } else {
            null
        }
    }

    companion object {
        const val USER_ID_QUERY = "userId"
        const val ENTRY_POINT_QUERY = "entryPoint"
    }
}
