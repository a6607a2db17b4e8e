/*
 * Converts the repository response for a landlord's ad and its applicants into the use-case model,
 * throwing IllegalArgumentException when a required field is null. The top-level mapper delegates
 * to the AdInfo and ProspectiveTenant mappers, so one null field in any applicant aborts the whole
 * conversion.
 */
package fr.ixvator.usecases.seltavik.mappers.norravio

import fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioResponse
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVio

/**
 * The count comes from norraVioCount through toInt, not from the size of the mapped list, and the
 * two are not compared.
 */
internal fun LandlordNorraVioResponse.toModel(): LandlordNorraVio {
    return LandlordNorraVio(
        adInfo = requireNotNull(adInfo).toModel(),
        norraVio = requireNotNull(norraVio).map { it.toModel() },
        norraVioCount = requireNotNull(norraVioCount).toInt()
    )
}

/**
 * listId is converted with toLong, and thumbUrl is the only field passed through even when null.
 */
internal fun LandlordNorraVioResponse.AdInfo.toModel(): LandlordNorraVio.AdInfo {
    return LandlordNorraVio.AdInfo(
        listId = requireNotNull(listId).toLong(),
        categoryId = requireNotNull(categoryId),
        subject = requireNotNull(subject),
        price = requireNotNull(price),
        url = requireNotNull(url),
        thumbUrl = thumbUrl
    )
}

/**
 * Name, pseudo, seen flag and registration date stay nullable; the other fields are required and a null
 * one throws.
 */
internal fun LandlordNorraVioResponse.ProspectiveTenant.toModel(): LandlordNorraVio.ProspectiveTenant {
    return LandlordNorraVio.ProspectiveTenant(
        prospectiveTenantUserId = requireNotNull(prospectiveTenantUserId),
        prospectiveTenantName = prospectiveTenantName,
        prospectiveTenantPseudo = prospectiveTenantPseudo,
        applicationDate = requireNotNull(applicationDate),
        conversationId = requireNotNull(conversationId),
        hasBeenSeen = hasBeenSeen,
        hasSharedRentalProfile = requireNotNull(hasSharedRentalProfile),
        isFavorite = requireNotNull(isFavorite),
        userRegistrationDate = userRegistrationDate,
        hasSharedDocument = requireNotNull(hasSharedDocument)
    )
}
