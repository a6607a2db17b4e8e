/*
 * Keeps Preferences in a MutableStateFlow so tests can use a DataStore entirely in memory; reads
 * come from the flow and each update replaces its value.
 */
package fr.ixvator.libraries.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet
import org.jetbrains.annotations.TestOnly

@TestOnly
open class InMemoryDataStore(
    override val data: MutableStateFlow<Preferences> = MutableStateFlow(emptyPreferences())
) : DataStore<Preferences> {

    constructor(preferences: Preferences) : this(MutableStateFlow(preferences))

    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences {
        // updateAndGet retries under a concurrent change, so transform may run more than once for
        // a single call.
        return data.updateAndGet { transform(it) }
    }
}
