package fr.ixvator.repositories.obvenex

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.repositories.DepositSkipStepsRepository
import fr.ixvator.libraries.datastore.getOrNull
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.datastore.remove
import fr.ixvator.libraries.datastore.entities.AdLifeDataStoreKeys
import fr.ixvator.libraries.datastore.injection.AdLifeDataStore
import fr.ixvator.libraries.dispatchers.Dispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Keeps the skipped steps as a JSON list under [AdLifeDataStoreKeys.SkipableSteps]; a missing or
 * undecodable value reads as null.
 */
internal class DepositSkipStepsRepositoryImpl @Inject constructor(
    @AdLifeDataStore private val dataStore: DataStore<Preferences>,
    @Dispatcher(type = Dispatcher.Type.IO) private val ioScope: CoroutineScope,
) : DepositSkipStepsRepository {

    override suspend fun getSkippedSteps(): List<Step>? {
        val encodedJson = dataStore.getOrNull(AdLifeDataStoreKeys.SkipableSteps).first() ?: return null
        return runCatching { Json.decodeFromString<List<Step>>(encodedJson) }.getOrNull()
    }

    override suspend fun addSkippedStep(step: Step) {
        val skippedSteps = getSkippedSteps().orEmpty() + step
        dataStore.put(AdLifeDataStoreKeys.SkipableSteps, Json.encodeToString(skippedSteps.distinct()))
    }

    override suspend fun clear() {
        ioScope.launch {
            dataStore.remove(AdLifeDataStoreKeys.SkipableSteps)
        }
    }
}
