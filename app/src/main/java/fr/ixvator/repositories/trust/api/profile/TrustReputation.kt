/*
 * Holds the optional feedback section of a serialized trust reputation; a missing key decodes to
 * null.
 */
package fr.ixvator.repositories.trust.api.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class TrustReputation(
    @SerialName("feedback")
    public val feedback: TrustReputationFeedback? = null,
) {
    public companion object
}
