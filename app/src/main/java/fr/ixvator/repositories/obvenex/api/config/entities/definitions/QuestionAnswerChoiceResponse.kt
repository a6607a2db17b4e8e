package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represent an answer choice of a question.
 *
 * @property choiceId Identifier of the choice.
 * @property label Label of the choice.
 * @property helperText Helper text of the choice.
 * @property aoid Argus object id of the choice.
 */
@Serializable
data class QuestionAnswerChoiceResponse(
    @SerialName("identifier")
    val choiceId: String? = null,
    @SerialName("label")
    val label: String? = null,
    @SerialName("helper_text")
    val helperText: DecorationHelperTextResponse? = null,
    @SerialName("argus_object_id")
    val aoid: String? = null,
)
