/*
 * Decodes one regex rule from JSON: the pattern under value and its error message, each null when
 * absent.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class QuestionStaticRuleRegexResponse(
    @SerialName("value") public val regexValue: String? = null,
    @SerialName("error_message") public val errorMessage: String? = null,
)
