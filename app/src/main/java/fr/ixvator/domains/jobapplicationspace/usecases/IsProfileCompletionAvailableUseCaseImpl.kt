/*
 * Exposes whether the candidate profile progression element should be shown, as a stream read from
 * the job DataStore.
 */
package fr.ixvator.domains.jobapplicationspace.usecases

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.libraries.datastore.entities.JobDataStoreKeys
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.injection.JobDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Reads the ShowCandidateProfileProgression key, passing true as the default value. filterNotNull
 * drops any null emission, so collectors only ever receive true or false.
 */
class IsProfileCompletionAvailableUseCaseImpl @Inject constructor(
    @JobDataStore private val dataStore: DataStore<Preferences>
) : IsProfileCompletionAvailableAsFlowUseCase {

    /**
     * By default, we display the progression, unless the value is specially set to false
     */
    override fun invoke(): Flow<Boolean> = dataStore.get(JobDataStoreKeys.ShowCandidateProfileProgression, true).filterNotNull()
}
