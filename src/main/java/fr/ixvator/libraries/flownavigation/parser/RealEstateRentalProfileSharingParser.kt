/*
 * Turns a rental profile sharing link into a RealEstateRentalProfileSharingFlow carrying listId
 * and landlordUserId. The remote config switch is checked first, then the path, then both query
 * values. Unlike the warranty parsers, every rejection returns null instead of throwing, and there
 * is no browser-tab fallback.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import androidx.annotation.VisibleForTesting
import fr.ixvator.config.entity.ImmoPartRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.flow.RealEstateRentalProfileSharingFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import fr.ixvator.libraries.standardlibraryextensions.isNotEmpty

public object RealEstateRentalProfileSharingParser : NavigationFlowParser() {

    @VisibleForTesting
    internal const val REAL_ESTATE_RENTAL_PROFILE_SHARING_PATH =
        "/immo/share/profil"

    /**
     * Both this key and the landlord key must pass the check for a flow to be built.
     */
    const val REAL_ESTATE_RENTAL_PROFILE_SHARING_LIST_ID_KEY = "listId"

    const val REAL_ESTATE_RENTAL_PROFILE_SHARING_LANDLORD_USER_ID_KEY = "landlordUserId"

    override fun parse(
        uri: Uri,
        payload: Payload
    ): NavigationFlow? {
        val isRentalProfileSharingEnabled =
            RemoteConfig.repository.get(ImmoPartRemoteConfigs.ImmoPartRentalProfileSharing)

        if (!isRentalProfileSharingEnabled) {
            return null
        }

        if (!ensureUriMatchFlow(uri, REAL_ESTATE_RENTAL_PROFILE_SHARING_PATH)) {
            return null
        }

        // A value that fails the isNotEmpty check makes parse return null; landlordUserId below is
        // handled the same way.
        val listId = uri.getQueryParameter(REAL_ESTATE_RENTAL_PROFILE_SHARING_LIST_ID_KEY)
            .takeIf(::isNotEmpty)
            ?: return null

        val landlordUserId = uri.getQueryParameter(REAL_ESTATE_RENTAL_PROFILE_SHARING_LANDLORD_USER_ID_KEY)
            .takeIf(::isNotEmpty)
            ?: return null

        // Errors from the navigator's get() are not caught here and reach the caller.
        return RealEstateRentalProfileSharingFlow(
            navigator = payload.realEstateRentalProfileSharingNavigator.get(),
            listId = listId,
            landlordUserId = landlordUserId
        )
    }
}
