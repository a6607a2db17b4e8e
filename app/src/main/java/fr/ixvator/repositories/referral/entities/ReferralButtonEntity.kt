/*
 * Serializable button description; both fields are optional and default to null when absent from
 * the input.
 */
package fr.ixvator.repositories.referral.entities

import kotlinx.serialization.Serializable

@Serializable
public data class ReferralButtonEntity(
    public val type: String? = null,
    public val text: String? = null
)
