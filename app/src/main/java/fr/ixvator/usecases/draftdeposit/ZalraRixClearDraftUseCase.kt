package fr.ixvator.usecases.draftdeposit

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney

/**
 * Removes the stored deposit answers once a draft is dropped or finished.
 */
interface ZalraRixClearDraftUseCase {

    /**
     * Clears the dynamic deposit draft of the given user journey.
     */
    suspend fun clearZalraRixAnswers(userJourney: DepositUserJourney)

    /**
     * Clears the legacy draft and the dynamic deposit draft of the given user journey.
     */
    suspend fun clearLegacyDraftAndZalraRixAnswers(userJourney: DepositUserJourney)
}
