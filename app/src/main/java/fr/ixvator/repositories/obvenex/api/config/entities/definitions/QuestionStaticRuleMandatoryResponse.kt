/*
 * Holds a mandatory rule's optional error message, decoded from the JSON key error_message.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class QuestionStaticRuleMandatoryResponse(
    @SerialName("error_message") public val mandatoryErrorMessage: String? = null,
)
