package app.markers2

import app.deposit.form.BusinessError
import app.deposit.form.FormResult

class FilterQuestionsContinuation {

    /**
     * Keeps only the business errors that belong to one of the questions of the form. On the entry form step the
     * form's own business errors are appended to them.
     */
    fun filterQuestions(
        formResult: FormResult,
        businessErrors: List<BusinessError>,
        isEntryFormStep: Boolean,
    ): FormResult {
        // Only errors whose question identifier matches one of these ids survive; an empty form
        // therefore drops every incoming business error.
        val ids: List<String> = formResult.questionDefinitions.map { question -> question.identifier }
        val errors = businessErrors.filter { error -> error.questionIdentifier in ids }
        val previousErrors = if (isEntryFormStep) formResult.businessErrors else emptyList()

        // Incoming errors come first, then on the entry step the form's own errors, so duplicates
        // across the two lists are both kept.
        return formResult.copy(
            businessErrors = errors + previousErrors,
        )
    }
}
