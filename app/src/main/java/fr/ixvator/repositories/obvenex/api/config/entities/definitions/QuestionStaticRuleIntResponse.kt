/*
 * Decodes a static integer rule: an Int read from the value key, with its error message; both stay
 * null when absent.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuestionStaticRuleIntResponse(
    @SerialName("value")
    val intValue: Int? = null,
    @SerialName("error_message")
    val errorMessage: String? = null
)
