/*
 * Produces the state for a file-upload question, passing identifier, decoration, error and focus
 * straight through the shared extension mappers and deciding only how the stored answer is shown.
 * Unlike the boolean mapper, it does not consult the definition's answer modelization.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state.mapper

import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toFormErrorState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionDecorationState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifierState

/**
 * Maps a file upload question into the welroren index file state. The answer must be either
 * not yet given or a file.
 */
object QuestionStateFileMapper {

    operator fun invoke(
        answer: FormAnswer,
        error: FormError?,
        questionDefinition: QuestionDefinition,
        isFocused: Boolean
    ): QuestionState.QuestionItemState.ProWelrorenIndexFileQuestionState {
        return QuestionState.QuestionItemState.ProWelrorenIndexFileQuestionState(
            identifierState = questionDefinition.identifier.toQuestionIdentifierState(),
            decorationState = questionDefinition.decoration.toQuestionDecorationState(),
            answerState = when (answer) {
                is FormAnswer.NotAnsweredYet -> {
                    // An unanswered question is shown as a file state whose name and URL are both
                    // empty strings, not as a missing state.
                    QuestionAnswerState.FileAnswerState(
                        fileName = "",
                        fileUrl = ""
                    )
                }
                is FormAnswer.FileAnswer -> {
                    // Copies the uploaded file's name and URL from the nested answer value.
                    QuestionAnswerState.FileAnswerState(
                        fileName = answer.answer.fileName,
                        fileUrl = answer.answer.url
                    )
                }
                else -> {
                    // Any other answer kind, such as a boolean answer, is rejected with the
                    // definition and the answer's string form for diagnosis.
                    throw QuestionStateMapperException.InvalidAnswer(
                        questionDefinition = questionDefinition,
                        formAnswer = answer.toString()
                    )
                }
            },
            errorState = error?.toFormErrorState(),
            isFocused = isFocused
        )
    }
}
