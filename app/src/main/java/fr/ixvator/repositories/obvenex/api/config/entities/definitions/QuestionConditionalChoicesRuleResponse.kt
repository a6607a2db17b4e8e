package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represent a set of `choices_requirements` and their associated choices.
 *
 * @property choiceRequirements Conditions that must be met to show a set of associated choices to the user.
 * @property choices List of choices corresponding to the `choiceRequirements`.
 */
@Serializable
data class QuestionConditionalChoicesRuleResponse(
    @SerialName("choices_requirements")
    val choiceRequirements: List<QuestionConditionalRequirementResponse>? = null,
    @SerialName("choices")
    val choices: List<QuestionAnswerChoiceResponse>? = null,
)
