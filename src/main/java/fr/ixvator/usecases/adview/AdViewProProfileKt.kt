/*
 * Converts a pro-profile response, plus an activity sector supplied separately, into
 * AdViewProProfile, including its nested address.
 */
@file:JvmName("AdViewProProfileKt")

package fr.ixvator.usecases.adview

import fr.ixvator.repositories.proprofile.data.ProProfileResponse

/**
 * Throws NullPointerException when the response has no userId or storeId, while all other fields
 * pass through as nullable.
 */
internal fun ProProfileResponse.toAdViewProProfile(activitySector: String?): AdViewProProfile {
    return AdViewProProfile(
        userId = userId!!,
        storeId = storeId!!,
        activitySector = activitySector,
        categoryId = categoryId,
        siret = siret,
        siren = siren,
        address = address?.toAdViewProProfileAddress(),
        companyName = companyName
    )
}

/**
 * Copies the three address fields one-to-one, nulls included.
 */
internal fun ProProfileResponse.Address.toAdViewProProfileAddress(): AdViewProProfile.Address {
    return AdViewProProfile.Address(
        address = address,
        zipcode = zipcode,
        city = city
    )
}
