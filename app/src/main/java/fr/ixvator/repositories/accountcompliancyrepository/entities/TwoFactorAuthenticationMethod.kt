/*
 * Lists the two-factor delivery channels, each mapped to a lowercase wire name.
 */
package fr.ixvator.repositories.accountcompliancyrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TwoFactorAuthenticationMethod {
    @SerialName("sms")
    Sms,

    @SerialName("voice")
    Voice,

    @SerialName("email")
    Email,

    /**
     * Has no wire name, so it is encoded as "None".
     */
    None,

}
