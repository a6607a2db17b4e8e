/*
 * Exposes the answer stream for one form question by delegating straight to the deposit answers
 * repository, with no filtering or mapping of its own.
 */
package fr.ixvator.features.obvenex.usecase

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.usecases.answer.GetAnswerFlowByQuestionIdentifierUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

public class GetAnswerFlowByQuestionIdentifierUseCaseImpl @Inject internal constructor(private val answersRepository: DepositAnswersRepository) : GetAnswerFlowByQuestionIdentifierUseCase {
    /**
     * The returned Flow is the repository's own, so its emissions and completion are decided
     * there.
     */
    override fun invoke(questionIdentifier: QuestionIdentifier): Flow<FormAnswer> {
        return answersRepository.getAnswerFlow(questionIdentifier)
    }
}
