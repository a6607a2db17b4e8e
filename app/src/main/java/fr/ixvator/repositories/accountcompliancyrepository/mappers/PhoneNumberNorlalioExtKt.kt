/*
 * Builds the use-case phone number information from the repository one and keeps the provided flag
 * as is.
 */
package fr.ixvator.repositories.accountcompliancyrepository.mappers

import fr.ixvator.repositories.accountcompliancyrepository.entities.PhoneNumberNorlalio
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultPhoneNumberInformation

internal fun PhoneNumberNorlalio.toNorlalioPhoneNumberInformation(): NorlalioResultPhoneNumberInformation {
    return NorlalioResultPhoneNumberInformation(
        isProvided = isProvided,
        phoneNumber = phoneNumber?.toNorlalioResultPhoneNumber(),
    )
}
