/*
 * Produces changed copies of a LandlordNorraVio in which one norraVio entry, found by its
 * prospectiveTenantUserId, gets a new isFavorite value or is marked as seen. Both functions change
 * only the first matching entry and leave the receiver as it is.
 */
package fr.ixvator.features.realestatelandlorddashboard.extensions

import fr.ixvator.common.android.extensions.updated
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVio

internal fun LandlordNorraVio.updateProspectiveTenantFavorite(
    prospectiveTenantUserId: String,
    isFavorite: Boolean
): LandlordNorraVio? {
    val prospectiveTenantIndex =
        this.norraVio.indexOfFirst { it.prospectiveTenantUserId == prospectiveTenantUserId }

    // indexOfFirst gives -1 when no entry has this user id, so only a real match reaches the copy.
    if (prospectiveTenantIndex >= 0) {
        return this.copy(
            norraVio = this.norraVio.updated(
                index = prospectiveTenantIndex,
                element = this.norraVio[prospectiveTenantIndex].copy(
                    isFavorite = isFavorite
                )
            )
        )
    }
    // Null, rather than an unchanged copy, tells the caller that the id matched no entry.
    return null
}

internal fun LandlordNorraVio.updateProspectiveTenantHasBeenSeen(
    prospectiveTenantUserId: String
): LandlordNorraVio? {
    val prospectiveTenantIndex =
        this.norraVio.indexOfFirst { it.prospectiveTenantUserId == prospectiveTenantUserId }

    if (prospectiveTenantIndex >= 0) {
        // Sets hasBeenSeen to true only, so calling this again for the same tenant gives the same
        // result.
        return this.copy(
            norraVio = this.norraVio.updated(
                index = prospectiveTenantIndex,
                element = this.norraVio[prospectiveTenantIndex].copy(
                    hasBeenSeen = true
                )
            )
        )
    }
    return null
}
