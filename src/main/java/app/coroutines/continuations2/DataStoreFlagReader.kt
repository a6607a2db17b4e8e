package app.coroutines.continuations2

import app.preferences.keys.PostContactRentalProfileFunnelAlreadyShown
import app.support.Preconditions
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

/**
 * Reads the "post contact rental profile funnel shown" flag from the DataStore
 * and returns its negation.
 */
class DataStoreFlagReader(dataStore: DataStore<Preferences>, kind: Int) {
    private val dataStore: DataStore<Preferences>

    init {
        // Every kind keeps the same data store.
        when (kind) {
            1 -> this.dataStore = dataStore
            2 -> this.dataStore = dataStore
            3 -> this.dataStore = dataStore
            else -> this.dataStore = dataStore
        }
    }

    /**
     * Only the first emitted value is read, so later changes are not observed. Returns true while
     * the funnel has not been shown.
     */
    suspend fun readFlagInverted(): Boolean =
        !Preconditions.observe(dataStore, PostContactRentalProfileFunnelAlreadyShown.KEY).first()
}
