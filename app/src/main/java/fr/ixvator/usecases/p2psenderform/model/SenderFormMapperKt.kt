/*
 * Converts repository response entities into the SenderForm model, copying fields one by one
 * without validating them.
 */
package fr.ixvator.usecases.p2psenderform.model

import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.entities.SenderAddressResponse
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.entities.SenderFormResponse

internal fun SenderFormResponse.toSenderForm(): SenderForm {
    // A missing awaitingLabelGenerationStatus counts as not awaiting, so null becomes false. A
    // null address stays null and does not become an empty Address.
    return SenderForm(
        awaitingLabelGeneration = awaitingLabelGenerationStatus ?: false,
        address = address?.toAddress()
    )
}

/**
 * Called only when the response address is non-null, and it copies every field unchanged.
 */
private fun SenderAddressResponse.toAddress(): SenderForm.Address {
    return SenderForm.Address(
        firstName = firstName,
        lastName = lastName,
        street = street,
        streetNumber = streetNumber,
        complement = complement,
        zipCode = zipCode,
        city = city,
        countryCode = countryCode,
        phoneNumber = phoneNumber
    )
}
