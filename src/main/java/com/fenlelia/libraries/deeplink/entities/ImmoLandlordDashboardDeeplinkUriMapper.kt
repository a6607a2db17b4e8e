/*
 * Builds a landlord dashboard deeplink for links whose path starts with
 * ImmoPaths.landlordDashboardPath. When that path is null, the let is skipped and no link matches.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.ImmoDeepLinks

internal data object ImmoLandlordDashboardDeeplinkUriMapper : DeeplinkUriMapper {

    const val USER_ID_QUERY = "userId"
    const val ENTRY_POINT_QUERY = "entryPoint"

    override suspend operator fun invoke(uri: Uri, payload: Payload): DeepLink? {
        return ImmoPaths.landlordDashboardPath?.let { path ->
            when {
                !uri.pathSegments.startsWith(path) -> null
                else -> {
                    // The segment at index 2 must parse as a Long, so .../42 gives 42, while a
                    // missing or non-numeric segment returns null.
                    val userId = uri.pathSegments.getOrNull(2)?.toLongOrNull() ?: return null
                    // A missing userId query does not reject the link; the tenant profile id
                    // becomes an empty string instead.
                    val tenantProfileId = uri.getQueryParameter(USER_ID_QUERY) ?: ""
                    // entryPoint is required: an absent or empty value returns null.
                    val entryPoint = uri.getQueryParameter(ENTRY_POINT_QUERY)?.takeIf { it.isNotEmpty() }
                        ?: return null
                    ImmoDeepLinks.ImmoLandlordDashboard(
                        /* propertyId = */ userId,
                        /* tenantProfileId = */ tenantProfileId,
                        /* entryPoint = */ entryPoint
                    )
                }
            }
        }
    }
}
