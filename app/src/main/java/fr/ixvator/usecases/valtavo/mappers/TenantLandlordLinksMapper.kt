/*
 * Converts repository tenant–landlord link entities, one at a time or as a list, into use-case
 * models, rejecting any null field except the ad thumbnail URL.
 */
package fr.ixvator.usecases.valtavo.mappers

import fr.ixvator.repositories.valtavo.entity.TenantLandlordLink

fun List<TenantLandlordLink>.toModel() = map { it.toModel() }

fun TenantLandlordLink.toModel(): fr.ixvator.usecases.valtavo.model.TenantLandlordLink {
    // Each requireNotNull throws IllegalArgumentException on the first null it meets, and listId
    // is converted to Long.
    return fr.ixvator.usecases.valtavo.model.TenantLandlordLink(
        requireNotNull(landlordUserId),
        requireNotNull(landlordUserName),
        requireNotNull(isPro),
        requireNotNull(creationDatetime),
        requireNotNull(listId).toLong(),
        requireNotNull(adTitle),
        adThumbUrl,
        requireNotNull(adPrice),
        requireNotNull(adCategory),
        requireNotNull(hasSharedDocuments)
    )
}
