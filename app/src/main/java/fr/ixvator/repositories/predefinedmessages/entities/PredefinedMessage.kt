/*
 * One predefined message suggestion decoded from JSON; all three fields are optional and null when
 * the payload omits them.
 */
package fr.ixvator.repositories.predefinedmessages.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PredefinedMessage(
    @SerialName("key") val key: String? = null,
    @SerialName("label") val label: String? = null,
    @SerialName("substitution") val substitution: String? = null,
)
