/*
 * Maps a JSON response onto nested serializable types, pairing each snake_case key with a Kotlin
 * property.
 */
package fr.ixvator.repositories.accountcompliancyrepository.entities

import fr.ixvator.repositories.accountcompliancyrepository.entities.AccountSecurityStatusDeserializer as AccountSecurityStatusSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to null or an empty list, except account_security_status, which has no
 * default, so decoding fails without it; its value is read through the aliased custom serializer.
 */
@Serializable
data class NorlalioResponse(
    @SerialName("password_norlalio")
    val passwordNorlalio: PasswordNorlalio? = null,
    @SerialName("phone_number_norlalio")
    val phoneNumberNorlalio: PhoneNumberNorlalio? = null,
    @SerialName("session_active_devices")
    val sessionActiveDevices: List<ActiveDevice> = emptyList(),
    @SerialName("two_factor_authentication")
    val twoFactorAuthenticationNorlalio: TwoFactorAuthenticationNorlalio? = null,
    @SerialName("account_security_status")
    @Serializable(with = AccountSecurityStatusSerializer::class)
    val accountSecurityStatus: AccountSecurityStatus,
)
