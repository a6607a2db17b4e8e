/*
 * Copies the password compliance flag and last update time into the use-case password information,
 * passing the time through without conversion.
 */
package fr.ixvator.repositories.accountcompliancyrepository.mappers

import fr.ixvator.repositories.accountcompliancyrepository.entities.PasswordNorlalio
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultPasswordInformation

internal fun PasswordNorlalio.toNorlalioResultPasswordInformation(): NorlalioResultPasswordInformation {
    return NorlalioResultPasswordInformation(
        isPasswordCompliant = isPasswordCompliant,
        passwordUpdateTime = passwordUpdateTime,
    )
}
