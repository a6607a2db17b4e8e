/*
 * Declares the Preferences key and the suspend calls used to store and read the installation UUID.
 */
package com.belrevex.commercialsdk.datastore

import androidx.datastore.preferences.core.stringPreferencesKey

internal interface LibertyDataStore {

    companion object {
        val installationUUID = stringPreferencesKey(name = INSTALLATION_UUID)
    }

    suspend fun saveInstallationUUID(uuid: String)

    suspend fun getInstallationUUID(): String

}
