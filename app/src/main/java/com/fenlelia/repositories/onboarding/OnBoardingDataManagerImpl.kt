/*
 * Persists two onboarding values in the onboarding preferences data store through the put and get
 * helpers: a Double last-update time and a set of string ids. Each getter reads its key's declared
 * default and takes the first value the store flow emits. It returns that default when the flow
 * ends empty or emits null, so callers never receive null.
 */
package com.fenlelia.repositories.onboarding

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.fenlelia.domains.onboarding.OnBoardingDataManager
import fr.ixvator.libraries.datastore.entities.OnBoardingDataStoreKeys
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.injection.OnBoardingDataStore
import fr.ixvator.libraries.datastore.put
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

/**
 * Keeps the onboarding's last update time and the ids of the components still to show in the
 * onboarding data store; a value never written reads as its key's default.
 */
class OnBoardingDataManagerImpl @Inject constructor(
    @OnBoardingDataStore private val dataStore: DataStore<Preferences>
) : OnBoardingDataManager {

    override suspend fun storeLastUpdate(lastUpdate: Double) {
        dataStore.put(OnBoardingDataStoreKeys.OnBoardingLastUpdate, lastUpdate)
    }

    override suspend fun getLastUpdate(): Double {
        val key = OnBoardingDataStoreKeys.OnBoardingLastUpdate
        // requireNotNull throws IllegalArgumentException when the key declares no default, so a
        // key without a default fails on the first read.
        val defaultValue = requireNotNull(key.defaultValue)
        return dataStore.get(dataStoreKey = key, defaultValue = defaultValue).firstOrNull() ?: defaultValue
    }

    override suspend fun storeUserTrackingIds(userTrackingIds: Set<String>) {
        dataStore.put(OnBoardingDataStoreKeys.OnBoardingUserTrackingIds, userTrackingIds)
    }

    override suspend fun getUserTrackingIds(): MutableSet<String> {
        val key = OnBoardingDataStoreKeys.OnBoardingUserTrackingIds
        val defaultValue = requireNotNull(key.defaultValue)
        // toMutableSet hands the caller a new set, so editing the result leaves the store
        // unchanged until storeUserTrackingIds writes it back.
        return (dataStore.get(dataStoreKey = key, defaultValue = defaultValue).firstOrNull() ?: defaultValue).toMutableSet()
    }
}
