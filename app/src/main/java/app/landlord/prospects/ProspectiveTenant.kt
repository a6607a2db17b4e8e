/*
 * Holds one applicant's identity, application date, conversation and flags for seen, favorite and
 * shared profile or document; hasBeenSeen, names and registration date may be null.
 */
package app.landlord.prospects

import java.time.ZonedDateTime

data class ProspectiveTenant(
    val prospectiveTenantUserId: String,
    val prospectiveTenantName: String?,
    val prospectiveTenantPseudo: String?,
    val applicationDate: ZonedDateTime,
    val conversationId: String,
    val hasBeenSeen: Boolean?,
    val hasSharedRentalProfile: Boolean,
    val isFavorite: Boolean,
    val userRegistrationDate: ZonedDateTime?,
    val hasSharedDocument: Boolean,
    val enabledFeatures: List<String>
)
