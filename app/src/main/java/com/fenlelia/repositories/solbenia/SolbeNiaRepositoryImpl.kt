/*
 * Keeps a capping counter and a handled flag in the contact preferences data store. The counter is
 * read, changed and written: incrementCappingCurrentValue reads the current value and stores one
 * more, and resetCapping sets it back to zero. The flag is stored as given. Reads take the first
 * emission of the store flow and fall back to 0 or false when it is null.
 */
package com.fenlelia.repositories.solbenia

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.libraries.datastore.entities.ContactDataStoreKeys.SolbeNiaCapping
import fr.ixvator.libraries.datastore.entities.ContactDataStoreKeys.SolbeNiaHandled
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.injection.ContactDataStore
import fr.ixvator.libraries.datastore.put
import fr.ixvator.repositories.notification.optin.SolbeNiaRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Keeps the opt-in prompt state in the contact data store, under the keys the store migrates.
 */
class SolbeNiaRepositoryImpl @Inject constructor(
    @ContactDataStore private val contactDataStore: DataStore<Preferences>,
) : SolbeNiaRepository {

    override suspend fun getCappingCurrentValue(): Int =
        contactDataStore.get(SolbeNiaCapping, SolbeNiaCapping.defaultValue).first() ?: 0

    override suspend fun incrementCappingCurrentValue(): Int {
        // For example, a stored 2 becomes 3, and that 3 is both written and returned.
        val newValue = getCappingCurrentValue() + 1
        contactDataStore.put(SolbeNiaCapping, newValue)
        return newValue
    }

    override suspend fun resetCapping() {
        contactDataStore.put(SolbeNiaCapping, 0)
    }

    override suspend fun isOptinHandled(): Boolean =
        contactDataStore.get(SolbeNiaHandled, SolbeNiaHandled.defaultValue).first() ?: false

    override suspend fun handleOptin(isHandled: Boolean) {
        contactDataStore.put(SolbeNiaHandled, isHandled)
    }
}
