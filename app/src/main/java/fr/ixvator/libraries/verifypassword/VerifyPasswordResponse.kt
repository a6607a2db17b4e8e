package fr.ixvator.libraries.verifypassword

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Response of the password verification request.
 */
@Serializable
internal data class VerifyPasswordResponse(
    @SerialName("strength")
    val strength: Int? = null,
    @SerialName("error")
    val error: JsonObject? = null,
    @SerialName("rules")
    val rules: List<PasswordVerifyRuleResponse>? = null,
)
