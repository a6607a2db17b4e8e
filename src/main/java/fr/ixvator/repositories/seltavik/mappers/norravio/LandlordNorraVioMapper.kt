/*
 * Converts a landlord NorraVio response into the domain LandlordNorraVio: the top-level toModel
 * maps adInfo and every norraVio element through the two nested toModel functions and narrows
 * norraVioCount to Int. Required fields use requireNotNull, so one missing value in the ad or in
 * any tenant throws IllegalArgumentException for the whole response. Unlike the statistics mapper,
 * a null norraVio list also throws instead of becoming empty, while optional fields such as
 * thumbUrl pass through unchanged.
 */
package fr.ixvator.repositories.seltavik.mappers.norravio

import fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioResponse
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVio

fun LandlordNorraVioResponse.toModel(): LandlordNorraVio {
    return LandlordNorraVio(
        adInfo = requireNotNull(adInfo).toModel(),
        norraVio = requireNotNull(norraVio)
            .map { it.toModel() },
        norraVioCount = requireNotNull(norraVioCount)
            .toInt()
    )
}

fun LandlordNorraVioResponse.AdInfo.toModel(): LandlordNorraVio.AdInfo {
    return LandlordNorraVio.AdInfo(
        id = requireNotNull(listId)
            .toLong(),
        categoryId = requireNotNull(categoryId),
        subject = requireNotNull(subject),
        price = requireNotNull(price),
        url = requireNotNull(url),
        thumbUrl = thumbUrl
    )
}

/**
 * Names differ between the two types: hasSharedDocument feeds hasAskedForFullDocument, and
 * userRegistrationDate becomes registrationDate.
 */
fun LandlordNorraVioResponse.ProspectiveTenant.toModel(): LandlordNorraVio.ProspectiveTenant {
    return LandlordNorraVio.ProspectiveTenant(
        userId = requireNotNull(prospectiveTenantUserId),
        userName = prospectiveTenantName,
        userPseudo = prospectiveTenantPseudo,
        applicationDate = requireNotNull(applicationDate),
        conversationId = requireNotNull(conversationId),
        hasBeenSeen = hasBeenSeen,
        hasSharedRentalProfile = requireNotNull(hasSharedRentalProfile),
        isFavorite = requireNotNull(isFavorite),
        registrationDate = userRegistrationDate,
        hasAskedForFullDocument = requireNotNull(hasSharedDocument)
    )
}
