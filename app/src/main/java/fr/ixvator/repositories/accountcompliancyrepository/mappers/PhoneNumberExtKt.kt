/*
 * Copies a repository phone number into the use-case phone number, passing the number and country
 * code through unchanged.
 */
package fr.ixvator.repositories.accountcompliancyrepository.mappers

import fr.ixvator.repositories.accountcompliancyrepository.entities.PhoneNumber
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultPhoneNumber

internal fun PhoneNumber.toNorlalioResultPhoneNumber(): NorlalioResultPhoneNumber {
    return NorlalioResultPhoneNumber(
            number = number,
            countryCode = countryCode,
    )
}
