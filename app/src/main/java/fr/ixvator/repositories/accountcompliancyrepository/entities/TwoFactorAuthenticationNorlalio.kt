/*
 * Holds a user's two-factor settings as decoded from JSON, including channel, contact details and
 * enabled flag.
 */
package fr.ixvator.repositories.accountcompliancyrepository.entities

import fr.ixvator.repositories.accountcompliancyrepository.entities.TwoFactorAuthenticationMethodDeserializer as TwoFactorAuthenticationMethodSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except method has a default, so a payload without "method" fails to decode; the
 * method value is read through the imported deserializer.
 */
@Serializable
data class TwoFactorAuthenticationNorlalio(
    @SerialName("email")
    val email: String? = null,
    @SerialName("is_enabled")
    val isEnabled: Boolean = false,
    @SerialName("phone_number")
    val phoneNumber: PhoneNumber? = null,
    @SerialName("method")
    @Serializable(with = TwoFactorAuthenticationMethodSerializer::class)
    val method: TwoFactorAuthenticationMethod
)
