/*
 * Serves the deposit form's question definitions from the questions repository, either all of them
 * or one step's. The "existing" variants pass that list, together with the stored answers, through
 * the form engine. Lookups by identifier or key search the full list, so the answers do not narrow
 * them. Each call goes back to the repositories, and nothing is kept here.
 */
package fr.ixvator.domains.obvenex.usecases

import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.repositories.DynamicFormQuestionsRepository
import fr.ixvator.domains.obvenex.usecases.form.engine.DynamicRulesFormEngine
import javax.inject.Inject

/**
 * Looks up the deposit form's question definitions; the "existing" ones are those the dynamic
 * rules keep for the stored answers.
 */
class QuestionsUseCase @Inject constructor(
    private val depositAnswersRepository: DepositAnswersRepository,
    private val dynamicFormQuestionsRepository: DynamicFormQuestionsRepository,
    private val formEngine: DynamicRulesFormEngine,
) {

    suspend fun getAllQuestions(): List<QuestionDefinition> = dynamicFormQuestionsRepository.getAllQuestions()

    suspend fun getStepQuestions(step: Step): List<QuestionDefinition> = dynamicFormQuestionsRepository.getStepQuestions(step)

    /**
     * The answers are read again on each call, so the result follows the latest stored answers.
     */
    suspend fun getAllExistingQuestions(): List<QuestionDefinition> =
        formEngine.getExistingQuestions(getAllQuestions(), depositAnswersRepository.getAnswers())

    /**
     * Only this step's questions reach the engine, so the result is never wider than the step.
     */
    suspend fun getExistingQuestionsForStep(step: Step): List<QuestionDefinition> =
        formEngine.getExistingQuestions(getStepQuestions(step), depositAnswersRepository.getAnswers())

    /** Null when the form has no question with this identifier. */
    suspend fun getQuestion(questionIdentifier: QuestionIdentifier): QuestionDefinition? =
        getAllQuestions().firstOrNull { it.identifier == questionIdentifier }

    /**
     * Takes the first match in repository order. It returns null when no question carries the key.
     */
    suspend fun findQuestionByAssociatedKey(associatedKey: String): QuestionDefinition? =
        findQuestionsByAssociatedKey(associatedKey).firstOrNull()

    /**
     * Several questions may share an associated key. It returns an empty list when none matches.
     */
    suspend fun findQuestionsByAssociatedKey(associatedKey: String): List<QuestionDefinition> =
        getAllQuestions().filter { it.identifier.associatedKey == associatedKey }
}
