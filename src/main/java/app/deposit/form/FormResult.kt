/*
 * Bundles question definitions, form errors, answers and select choices keyed by question
 * identifier.
 */
package app.deposit.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

/**
 * equals remains the data-class one over all four fields, and hashCode combines the same four
 * fields, so equal results still hash equally.
 */
data class FormResult(
    val questionDefinitions: List<QuestionDefinition>,
    val formErrors: List<FormError>,
    val formAnswers: List<QuestionAnswer>,
    val selectQuestionsChoices: Map<QuestionIdentifier, QuestionDefinition>,
) {
    // the choices come right after the definitions
    override fun hashCode(): Int =
        ((questionDefinitions.hashCode() * 31 + selectQuestionsChoices.hashCode()) * 31 + formErrors.hashCode()) * 31 +
            formAnswers.hashCode()

    /**
     * Lists fields in the same order hashCode combines them.
     */
    override fun toString(): String =
        "FormResult(questionDefinitions=$questionDefinitions, selectQuestionsChoices=$selectQuestionsChoices, " +
            "formErrors=$formErrors, formAnswers=$formAnswers)"
}
