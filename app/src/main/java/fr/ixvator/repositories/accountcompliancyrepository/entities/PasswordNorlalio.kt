/*
 * The is_password_compliant key has no default and must be present, though its value may be null;
 * the update time stays a raw string.
 */
package fr.ixvator.repositories.accountcompliancyrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PasswordNorlalio(
    @SerialName("is_password_compliant")
    val isPasswordCompliant: Boolean?,
    @SerialName("password_update_time")
    val passwordUpdateTime: String? = null,
)
