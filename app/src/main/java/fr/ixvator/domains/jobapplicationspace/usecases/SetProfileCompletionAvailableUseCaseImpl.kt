/*
 * Saves whether the candidate profile progression element is shown, under the same job DataStore
 * key that IsProfileCompletionAvailableUseCaseImpl reads.
 */
package fr.ixvator.domains.jobapplicationspace.usecases

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.libraries.datastore.entities.JobDataStoreKeys
import fr.ixvator.libraries.datastore.injection.JobDataStore
import fr.ixvator.libraries.datastore.putOrRemove
import javax.inject.Inject

class SetProfileCompletionAvailableUseCaseImpl @Inject constructor(
    @JobDataStore private val dataStore: DataStore<Preferences>
) : SetProfileCompletionAvailableUseCase {

    override suspend operator fun invoke(isAvailable: Boolean) {
        // Writes through putOrRemove rather than a plain put. When the key is unset, the reader
        // falls back to its default of true.
        dataStore.putOrRemove(JobDataStoreKeys.ShowCandidateProfileProgression, isAvailable)
    }
}
