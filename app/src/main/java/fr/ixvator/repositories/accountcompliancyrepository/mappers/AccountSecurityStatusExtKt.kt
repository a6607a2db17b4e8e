/*
 * Translates each repository account security status into the use-case status of the same name,
 * one case to one case.
 */
package fr.ixvator.repositories.accountcompliancyrepository.mappers

import fr.ixvator.repositories.accountcompliancyrepository.entities.AccountSecurityStatus
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultAccountSecurityStatus

internal fun AccountSecurityStatus.toNorlalioResultAccountSecurityStatus(): NorlalioResultAccountSecurityStatus {
    // This when has no else branch, so a new AccountSecurityStatus case stops this file from
    // compiling until it gets a mapping here.
    return when (this) {
        AccountSecurityStatus.Critical -> NorlalioResultAccountSecurityStatus.Critical
        AccountSecurityStatus.Low -> NorlalioResultAccountSecurityStatus.Low
        AccountSecurityStatus.Satisfying -> NorlalioResultAccountSecurityStatus.Satisfying
        AccountSecurityStatus.Unknown -> NorlalioResultAccountSecurityStatus.Unknown
    }
}
