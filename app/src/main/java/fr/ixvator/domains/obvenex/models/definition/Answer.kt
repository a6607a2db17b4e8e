/*
 * Models the possible shapes of an answer as a sealed hierarchy, so a `when` over it must cover
 * every variant.
 */
package fr.ixvator.domains.obvenex.models.definition

sealed class Answer {
    data class SingleAnswer(
        val answerType: AnswerType,
        val defaultAnswerValue: String?
    ) : Answer()

    data class MultipleChoicesAnswer(
        val choices: List<AnswerChoice>
    ) : Answer()

    data object ConditionalMultipleChoicesAnswer : Answer()

    data object InvalidAnswer : Answer()
}
