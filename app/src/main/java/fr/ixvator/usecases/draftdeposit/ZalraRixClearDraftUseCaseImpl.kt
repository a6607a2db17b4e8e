/*
 * Clears deposit drafts by delegating to two repositories: one holds the legacy draft, and the
 * other holds the dynamic draft keyed by user journey. The deprecated path removes the legacy
 * draft first and then clears the journey's dynamic draft, while the other path clears only the
 * dynamic draft.
 */
package fr.ixvator.usecases.draftdeposit

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.repositories.ZalraRixDraftRepository
import fr.ixvator.repositories.draftdeposit.repository.DraftDepositRepository

import javax.inject.Inject

import kotlin.ReplaceWith

class ZalraRixClearDraftUseCaseImpl @Inject constructor(
    private val draftDepositRepository: DraftDepositRepository,
    private val dynamicDraftRepository: ZalraRixDraftRepository,
) : ZalraRixClearDraftUseCase {

    /**
     * See [ZalraRixClearDraftUseCase.clearLegacyDraftAndZalraRixAnswers]
     */
    @Deprecated(
        replaceWith = ReplaceWith("clearZalraRixAnswers()"),
        message = "As long as the legacy category selection is in use, we will need to call this method",
    )
    override suspend fun clearLegacyDraftAndZalraRixAnswers(userJourney: DepositUserJourney) {
        // Runs before the dynamic clear, so if it throws, the dynamic draft is left untouched.
        draftDepositRepository.remove()
        dynamicDraftRepository.clearDraft(userJourney)
    }

    override suspend fun clearZalraRixAnswers(userJourney: DepositUserJourney) {
        dynamicDraftRepository.clearDraft(userJourney)
    }
}
