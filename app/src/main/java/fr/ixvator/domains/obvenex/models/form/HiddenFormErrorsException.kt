package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

/**
 * Exception reporting form errors raised for hidden questions.
 */
class HiddenFormErrorsException(
    val hiddenQuestions: ArrayList<QuestionIdentifier>
) : Exception() {
    /**
     * Lists the hidden identifiers joined by ", ", for example "Dynamic deposit form errors for
     * hidden questions: a, b".
     */
    override val message = "Dynamic deposit form errors for hidden questions: ${hiddenQuestions.joinToString(", ")}"
}
