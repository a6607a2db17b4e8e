package fr.ixvator.domains.obvenex.usecases.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.definition.getDefaultAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormConfiguration
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.repositories.DynamicFormQuestionsRepository
import fr.ixvator.domains.obvenex.repositories.DynamicFormRepository

import javax.inject.Inject

import org.jetbrains.annotations.VisibleForTesting

class InitDynamicFormUseCase @Inject constructor(
    private val dynamicFormRepository: DynamicFormRepository,
    private val dynamicFormQuestionsRepository: DynamicFormQuestionsRepository,
    private val depositAnswersRepository: DepositAnswersRepository
) {

    /**
     * Sets the form configuration.
     * @param formConfiguration the form configuration received from the caller.
     */
    fun setFormConfiguration(formConfiguration: FormConfiguration) {
        dynamicFormRepository.setFormConfiguration(formConfiguration)
    }

    /**
     * Initialize answers
     * @param defaultAnswers default answers to be used if nothing else is present, received from the caller.
     */
    suspend fun initAnswers(defaultAnswers: List<FormAnswer>) {
        // If the adTypeAnswer is different from the deposit answerRepository
        // We clear the repository
        val adTypeAnswer = defaultAnswers.firstOrNull {
            it.questionIdentifier == QuestionIdentifierValues.AD_TYPE.questionIdentifier
        }
        val adTypeDeposit = depositAnswersRepository.findByIdentifier(
            QuestionIdentifierValues.AD_TYPE.questionIdentifier
        )
        // Compares whole answers, not only their values, so any difference from the stored ad type
        // clears everything. A missing ad type on both sides (null == null) keeps the stored
        // answers.
        if (adTypeAnswer != adTypeDeposit) {
            // Waits for the clear to finish so it cannot wipe the answers written just below.
            depositAnswersRepository.clearAnswers().join()
        }

        // We compute the answers to be saved, and we save them.
        val allAnswers = getAnswers(defaultAnswers = defaultAnswers)
        // Runs after any clear, so getAnswers reads the repository in its cleared or kept state.
        depositAnswersRepository.setAnswers(allAnswers)
    }

    /**
     * Use the default answers if there are no answers stored.
     */
    @VisibleForTesting
    suspend fun getAnswers(defaultAnswers: List<FormAnswer>): List<FormAnswer> {
        // With duplicate identifiers, associateBy keeps the last answer.
        val depositAnswers = depositAnswersRepository.getAnswers().associateBy {
            it.questionIdentifier
        }
        val defaultAnswersByIdentifier = defaultAnswers.associateBy {
            it.questionIdentifier
        }

        // One answer per known question, in question order. Priority is stored answer, then caller
        // default, then the question's own default. Answers for identifiers with no question are
        // dropped.
        return dynamicFormQuestionsRepository.getAllQuestions().map { questionDefinition ->
            depositAnswers[questionDefinition.identifier] ?:
            defaultAnswersByIdentifier[questionDefinition.identifier] ?:
            questionDefinition.getDefaultAnswer()
        }
    }
}
