package fr.ixvator.repositories.accountcompliancyrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unknown has no SerialName, so it decodes only from the literal "Unknown", never from any other
 * server value.
 */
@Serializable
enum class AccountSecurityStatus {

    /** Account security is low. */
    @SerialName("low")
    Low,

    /** Account security is critical. */
    @SerialName("critical")
    Critical,

    /** Account security is satisfying. */
    @SerialName("satisfying")
    Satisfying,

    /** Account security is unknown. */
    Unknown,
}
