/*
 * Stores an installation id in the wrapped DataStore, and creates and saves one when a read finds
 * none.
 */
package com.belrevex.commercialsdk.datastore

import androidx.datastore.preferences.core.edit
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty
import java.util.UUID
import kotlinx.coroutines.flow.firstOrNull

internal class LibertyDataStoreImpl(private val dataStoreWrapper: DataStoreWrapper) :
    LibertyDataStore {

    override suspend fun saveInstallationUUID(uuid: String) {
        dataStoreWrapper.dataStore.edit {
            it[LibertyDataStore.installationUUID] = uuid
        }
    }

    override suspend fun getInstallationUUID(): String {
        // This is null when the flow ends without emitting a snapshot.
        val preferences = dataStoreWrapper.dataStore.data.firstOrNull()
        var uuid: String? = preferences?.get(LibertyDataStore.installationUUID)

        if (!uuid.isNotNullOrEmpty()) {
            // The new id is a random UUID with the epoch milliseconds appended, and it is saved so
            // later reads return the same value.
            uuid = UUID.randomUUID().toString() + System.currentTimeMillis()
            saveInstallationUUID(uuid)
        }
        return uuid
    }

}
