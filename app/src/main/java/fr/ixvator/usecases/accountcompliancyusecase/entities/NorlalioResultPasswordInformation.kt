package fr.ixvator.usecases.accountcompliancyusecase.entities

import java.time.LocalDateTime

/**
 * The information of a password to check in the account norlalio.
 * @param isPasswordCompliant If the password is compliant.
 * @param passwordUpdateTime The update time of the password.
 */
data class NorlalioResultPasswordInformation(
    val isPasswordCompliant: Boolean?,
    val passwordUpdateTime: LocalDateTime?
)
