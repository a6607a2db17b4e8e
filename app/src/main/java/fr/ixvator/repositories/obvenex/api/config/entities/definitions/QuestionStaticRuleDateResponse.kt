/*
 * Decodes a static date rule: the date stays an unparsed string from the value key, paired with
 * its error message.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuestionStaticRuleDateResponse(
    @SerialName("value")
    val dateValue: String? = null,
    @SerialName("error_message")
    val errorMessage: String? = null
)
