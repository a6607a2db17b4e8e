/*
 * Serializable response body whose session id is read from the session_id JSON field.
 */
package fr.ixvator.libraries.threatmetrix.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SessionIdResponse(
    @SerialName("session_id")
    val sessionId: String,
)
