/*
 * Flattens the prefill response's optional company and contact sections into a PrefilledData made
 * only of plain strings.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.mapper

import com.fenlelia.repositories.subscriptionbookingrepository.entities.PrefilledDataResponse
import fr.ixvator.domains.subscriptionbooking.models.PrefilledData

/**
 * Never fails on missing data: a null section or a null field becomes an empty string. So a
 * response without contactDataResponse yields a blank salutation, names, dial code, phone and
 * email.
 */
internal fun PrefilledDataResponse.toPrefilledData() =
    PrefilledData(
        companyName = companyDataResponse?.companyName.orEmpty(),
        streetAddress = companyDataResponse?.streetAddress.orEmpty(),
        postalCode = companyDataResponse?.postalCode.orEmpty(),
        city = companyDataResponse?.city.orEmpty(),
        countryCode = companyDataResponse?.countryCode.orEmpty(),
        salutation = contactDataResponse?.salutation.orEmpty(),
        firstName = contactDataResponse?.firstName.orEmpty(),
        lastName = contactDataResponse?.lastName.orEmpty(),
        dialCode = contactDataResponse?.dialCode.orEmpty(),
        phoneNumber = contactDataResponse?.phoneNumber.orEmpty(),
        email = contactDataResponse?.email.orEmpty(),
    )
