/*
 * Serializable rule entry of a password verification response; every field defaults to null, so
 * missing JSON keys still decode.
 */
package fr.ixvator.libraries.verifypassword

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PasswordVerifyRuleResponse(
    @SerialName("value")
    val value: Int? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("desc")
    val description: String? = null,
    @SerialName("display")
    val display: DisplayResponse? = null,
)
