/*
 * Persists deposit navigation state as JSON strings in a preferences DataStore, under separate
 * keys for the current navigation event and the navigation context. Writers encode a value with
 * kotlinx Json and put it under its key. The event key is also exposed as a flow that decodes each
 * stored change back into a NavigationEvent.
 */
package fr.ixvator.repositories.obvenex

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent
import fr.ixvator.domains.obvenex.repositories.DepositNavigationRepository
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.getOrNull
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.datastore.remove
import fr.ixvator.libraries.datastore.entities.AdLifeDataStoreKeys
import fr.ixvator.libraries.datastore.injection.AdLifeDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class DepositNavigationRepositoryImpl @Inject constructor(
    @AdLifeDataStore private val dataStore: DataStore<Preferences>
) : DepositNavigationRepository {

    /**
     * distinctUntilChanged compares the raw stored strings, so writing the same JSON again does
     * not re-emit. Any value that fails to decode is caught by runCatching and skipped by
     * mapNotNull, so collectors only receive decoded events.
     */
    override val navigationEventFlow: Flow<NavigationEvent> =
        dataStore.getOrNull(AdLifeDataStoreKeys.CurrentNavigationEvent, null)
            .distinctUntilChanged()
            .mapNotNull { encodedJson ->
                val decodedEvent = runCatching {
                    Json.decodeFromString<NavigationEvent>(encodedJson.orEmpty())
                }
                decodedEvent.getOrNull()
            }

    /**
     * Removing first makes the stored value change even when the new event equals the old one, so
     * a collector that observes the intermediate state sees the event again.
     */
    override suspend fun startWithInitialNavigationEvent(navigationEvent: NavigationEvent) {
        // clear existing event
        dataStore.remove(AdLifeDataStoreKeys.CurrentNavigationEvent)
        // set initial state
        setCurrentNavigationEvent(navigationEvent)
    }

    override suspend fun setCurrentNavigationEvent(navigationEvent: NavigationEvent) {
        dataStore.put(
            AdLifeDataStoreKeys.CurrentNavigationEvent,
            Json.encodeToString(navigationEvent)
        )
    }

    override suspend fun setNavigationContext(navigationContext: NavigationContext) {
        dataStore.put(
            AdLifeDataStoreKeys.NavigationContext,
            Json.encodeToString(navigationContext)
        )
    }

    /**
     * Reads only the first current value of the flow rather than observing it, and throws if the
     * stored text does not decode as a NavigationContext.
     */
    override suspend fun getNavigationContext(): NavigationContext {
        val encodedJson = dataStore.get(
            AdLifeDataStoreKeys.NavigationContext,
            ""
        ).first()

        return Json.decodeFromString<NavigationContext>(encodedJson!!)
    }
}
