/*
 * Builds a RealEstateRentalProfileSharingFlow from a profile sharing link that carries both listId
 * and landlordUserId query parameters, returning null when either one is unusable or when
 * ensureUriMatchFlow rejects the uri.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.RealEstateRentalProfileSharingFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import fr.ixvator.libraries.standardlibraryextensions.isNotEmpty

public data object RealEstateRentalProfileSharingParser : NavigationFlowParser() {

    @VisibleForTesting
    internal const val REAL_ESTATE_RENTAL_PROFILE_SHARING_PATH = "/immo/share/profil"
    public const val REAL_ESTATE_RENTAL_PROFILE_SHARING_LIST_ID_KEY = "listId"
    public const val REAL_ESTATE_RENTAL_PROFILE_SHARING_LANDLORD_USER_ID_KEY = "landlordUserId"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        if (!ensureUriMatchFlow(uri, REAL_ESTATE_RENTAL_PROFILE_SHARING_PATH)) return null
        // Unlike the parsers that throw, a value rejected by isNotEmpty here, for either
        // parameter, makes parse return null, so this parser simply does not handle the link.
        val listId = uri
            .getQueryParameter(REAL_ESTATE_RENTAL_PROFILE_SHARING_LIST_ID_KEY)
            .takeIf { it.isNotEmpty() }
            ?: return null

        val landlordUserId = uri
            .getQueryParameter(REAL_ESTATE_RENTAL_PROFILE_SHARING_LANDLORD_USER_ID_KEY)
            .takeIf { it.isNotEmpty() }
            ?: return null

        // The navigator is fetched only once both ids have been read.
        return RealEstateRentalProfileSharingFlow(
            navigator = payload.realEstateRentalProfileSharingNavigator.get(),
            listId = listId,
            landlordUserId = landlordUserId
        )
    }
}
