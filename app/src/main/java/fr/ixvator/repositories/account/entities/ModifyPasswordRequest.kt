/*
 * Serializable password-change body with the old and new password and a flag for other sessions.
 */
package fr.ixvator.repositories.account.entities

import kotlinx.serialization.Serializable

@Serializable
public class ModifyPasswordRequest(
    public val oldPassword: String,
    public val newPassword: String,
    public val deleteOtherSessions: Boolean
)
