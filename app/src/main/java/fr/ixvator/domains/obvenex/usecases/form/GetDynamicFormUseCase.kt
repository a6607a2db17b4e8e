package fr.ixvator.domains.obvenex.usecases.form

import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.form.FormResult
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.usecases.form.engine.DynamicRulesFormEngine
import fr.ixvator.domains.obvenex.usecases.form.engine.StaticRulesFormEngine
import javax.inject.Inject

class GetDynamicFormUseCase @Inject constructor(
    private val dynamicRulesFormEngine: DynamicRulesFormEngine,
    private val staticRulesFormEngine: StaticRulesFormEngine,
    private val depositAnswersRepository: DepositAnswersRepository,
) {

    suspend operator fun invoke(
        questionDefinitions: List<QuestionDefinition>,
        formAnswers: List<FormAnswer>,
    ): FormResult {
        // The dynamic rules run first because static validation must see the answers they rewrote.
        val dynamicRulesResult = dynamicRulesFormEngine.getDynamicRulesResult(
            stepQuestions = questionDefinitions,
            answers = formAnswers,
        )
        val updatedAnswers = dynamicRulesResult.updatedAnswers
        val existingQuestions = dynamicRulesResult.existingQuestions
        val existingQuestionIdentifiers = existingQuestions.map { it.identifier }

        // Persisting only when the rules changed something skips a needless repository write; an
        // empty list never overwrites what is stored.
        if (updatedAnswers.isNotEmpty()) {
            // Persist the answers updated by the dynamic rules.
            depositAnswersRepository.setAnswers(updatedAnswers)
        }

        // Validation uses the rule-updated answers, not the caller's original formAnswers.
        val allFormsErrors = getAllFormsErrors(
            questionDefinitions = questionDefinitions,
            updatedAnswers = updatedAnswers,
        )
        // Errors are computed against every definition, then only those for questions that still
        // exist after the dynamic rules are kept, so hidden questions never block the form.
        val staticRulesFormErrors = allFormsErrors
            .filter { formError ->
                existingQuestionIdentifiers.contains(formError.questionIdentifier)
            }
        // Answers to questions removed by the dynamic rules are dropped from the result, though
        // they stay in the repository as persisted above.
        val validatedAnswers = updatedAnswers
            .filter {
                existingQuestionIdentifiers.contains(it.questionIdentifier)
            }

        return FormResult(
            questionDefinitions = existingQuestions,
            selectQuestionsChoices = dynamicRulesResult.questionAnswerChoicesMap,
            formErrors = staticRulesFormErrors,
            formAnswers = validatedAnswers,
        )
    }

    /**
     * Retrieves all form errors from the provided list of questions and their corresponding answers.
     * This function delegates the task of generating a list of FormError instances to the Form Engine.
     *
     * @param questionDefinitions The list of questions for which the Form Engine will generate errors.
     * @param updatedAnswers The list of answers for the corresponding questions, used by the Form Engine to determine errors.
     * @return A list of FormError instances, representing all validation errors found by the Form Engine.
     */
    fun getAllFormsErrors(
        questionDefinitions: List<QuestionDefinition>,
        updatedAnswers: List<FormAnswer>,
    ): List<FormError> = staticRulesFormEngine.getFormErrors(questionDefinitions, updatedAnswers)
}
