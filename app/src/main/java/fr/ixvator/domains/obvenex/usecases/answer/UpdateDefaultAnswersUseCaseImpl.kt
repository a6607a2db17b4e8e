/*
 * Recomputes the stored deposit answers in a read, compute, write sequence. It reads the current
 * answers and every existing question, passes both to the dynamic rules engine, and writes back
 * the engine's updated answers.
 */
package fr.ixvator.domains.obvenex.usecases.answer

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.form.engine.DynamicRulesFormEngine
import javax.inject.Inject

/**
 * Recomputes the stored answers by applying the dynamic rules to all existing questions.
 */
class UpdateDefaultAnswersUseCaseImpl @Inject constructor(
    private val dynamicRulesFormEngine: DynamicRulesFormEngine,
    private val depositAnswersRepository: DepositAnswersRepository,
    private val questionsUseCase: QuestionsUseCase,
) : UpdateDefaultAnswersUseCase {

    override suspend operator fun invoke() {
        val answers = depositAnswersRepository.getAnswers()
        val existingQuestions = questionsUseCase.getAllExistingQuestions()

        // The whole stored list is replaced by the engine's updatedAnswers on every call,
        // including when that list is empty.
        depositAnswersRepository.setAnswers(
            updatedList = dynamicRulesFormEngine
                .getDynamicRulesResult(
                    stepQuestions = existingQuestions,
                    answers = answers,
                )
                .updatedAnswers,
        )
    }
}
