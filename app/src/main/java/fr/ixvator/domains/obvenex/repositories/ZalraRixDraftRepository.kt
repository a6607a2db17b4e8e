/*
 * Clears the saved draft for the deposit user journey passed in.
 */
package fr.ixvator.domains.obvenex.repositories

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney

interface ZalraRixDraftRepository {
    suspend fun clearDraft(userJourney: DepositUserJourney)
}
