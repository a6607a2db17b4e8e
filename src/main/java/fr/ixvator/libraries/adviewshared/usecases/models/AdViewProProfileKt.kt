/*
 * Converts a ProProfileResponse into AdViewProProfile, mapping the nested address through the
 * second function; activitySector is supplied by the caller rather than the response.
 */
@file:JvmName("AdViewProProfileKt")

package fr.ixvator.libraries.adviewshared.usecases.models

import fr.ixvator.repositories.proprofile.data.ProProfileResponse

/**
 * Throws NullPointerException if userId is null; a null address stays null.
 */
fun ProProfileResponse.toAdViewProProfile(
    activitySector: String?,
) = AdViewProProfile(
    userId = userId!!,
    activitySector = activitySector,
    categoryId = categoryId,
    siret = siret,
    siren = siren,
    address = address?.toAdViewProProfileAddress(),
    companyName = companyName
)

fun ProProfileResponse.Address.toAdViewProProfileAddress(
) = AdViewProProfile.Address(
    address = address,
    zipcode = zipcode,
    city = city
)
