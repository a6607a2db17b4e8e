package app.datastore3

import androidx.datastore.preferences.core.edit
import java.util.UUID
import kotlinx.coroutines.flow.firstOrNull
import ui.compose.util.hasText

class DeviceIdRepository(private val dataStoreWrapper: DataStoreWrapper) :
    ConstantsHolder {

    /**
     * Returns the stored id, or creates and persists one on first call.
     */
    suspend fun getOrCreateId(): String {
        val id = dataStoreWrapper.dataStore.data.firstOrNull()
            ?.get(
                InstallationConstants.installationUuidKey
            )

        // An empty or blank stored value counts as absent and is replaced.
        if (id.hasText()) {
            // If the UUID is already stored, use it
            return id
        }

        // If the UUID isn't stored, generate a new one,
        // append the current system time,
        // and store it
        val uuidString = UUID.randomUUID().toString()
        // Example: a 36-character UUID followed by a 13-digit millisecond time gives a
        // 49-character id.
        val newUuid = "$uuidString${System.currentTimeMillis()}"
        // Two concurrent first calls can each write a different id; the later write wins.
        dataStoreWrapper.dataStore.edit { mutablePreferences ->
            mutablePreferences[InstallationConstants.installationUuidKey] =
                newUuid
        }
        return newUuid
    }
}
