/*
 * Maps the JSON strings business and individual to account types, with value repeating each serial
 * name.
 */
package fr.ixvator.repositories.account.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AccountTypeResponse(val value: String) {

    @SerialName("business")
    BUSINESS("business"),
    @SerialName("individual")
    INDIVIDUAL("individual"),
}
