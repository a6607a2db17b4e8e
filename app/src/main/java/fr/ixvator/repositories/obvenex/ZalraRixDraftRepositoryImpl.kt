/*
 * Clears a deposit draft saved in the ad-life DataStore. The saved-answers key is chosen from the
 * journey, and the skippable-steps entry is then removed for every journey.
 */
package fr.ixvator.repositories.obvenex

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.repositories.ZalraRixDraftRepository
import fr.ixvator.libraries.datastore.entities.AdLifeDataStoreKeys
import fr.ixvator.libraries.datastore.injection.AdLifeDataStore
import fr.ixvator.libraries.datastore.remove

import javax.inject.Inject

class ZalraRixDraftRepositoryImpl @Inject constructor(
    @AdLifeDataStore private val dataStore: DataStore<Preferences>
) : ZalraRixDraftRepository {
    /**
     * Insertion drafts and edit/prolong drafts use separate answer keys, so clearing one journey's
     * draft leaves the other journey's answers in place.
     */
    override suspend fun clearDraft(userJourney: DepositUserJourney) {
        val answersKey = when (userJourney) {
            DepositUserJourney.INSERTION -> AdLifeDataStoreKeys.DepositFormAnswers
            DepositUserJourney.PROLONG, DepositUserJourney.EDITION -> AdLifeDataStoreKeys.EditProlongFormAnswers
            // Other journeys keep no saved answers
            else -> null
        }

        if (answersKey != null) {
            dataStore.remove(answersKey)
        }
        // This runs outside the null check, so even journeys with no answers key lose their
        // skippable steps.
        dataStore.remove(AdLifeDataStoreKeys.SkipableSteps)
    }
}
