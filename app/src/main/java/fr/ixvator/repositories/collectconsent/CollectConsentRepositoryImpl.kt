/*
 * Each getter reads a single value from the data store flow and each setter writes one key; the
 * consent post goes straight to the API.
 */
package fr.ixvator.repositories.collectconsent

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.libraries.datastore.entities.AuthentDataStoreKeys
import fr.ixvator.libraries.datastore.getOrNull
import fr.ixvator.libraries.datastore.injection.AuthentDataStore
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.datastore.putOrRemove
import fr.ixvator.repositories.collectconsent.entities.CollectConsentRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Posts the consent and keeps the date and app version code of the last collect in the
 * authentication data store; an absent value reads as the key's default (-1L date, 0L version).
 */
internal class CollectConsentRepositoryImpl @Inject constructor(
    private val api: CollectConsentApiService,
    @AuthentDataStore private val dataStore: DataStore<Preferences>,
) : CollectConsentRepository {

    override suspend fun collectConsent(body: CollectConsentRequest) {
        // The response is not read and nothing is caught, so a failing request throws to the
        // caller.
        api.collectConsent(body)
    }

    override suspend fun getCollectConsentDate(): Long? {
        val key = AuthentDataStoreKeys.CollectConsentDate
        // first() takes one emission and stops collecting, so the call returns the current value
        // once instead of observing changes.
        return dataStore.getOrNull(key, key.defaultValue).first()
    }

    override suspend fun saveCollectConsentDate(dateTimestamp: Long) {
        dataStore.put(AuthentDataStoreKeys.CollectConsentDate, dateTimestamp)
    }

    override suspend fun getCollectConsentAppVersionCode(): Long? {
        val key = AuthentDataStoreKeys.CollectConsentAppVersion
        return dataStore.getOrNull(key, key.defaultValue).first()
    }

    override suspend fun saveCollectConsentAppVersionCode(appVersionCode: Long?) {
        // Unlike the date, the version code may be null, so it goes through putOrRemove rather
        // than put.
        dataStore.putOrRemove(AuthentDataStoreKeys.CollectConsentAppVersion, appVersionCode)
    }
}
