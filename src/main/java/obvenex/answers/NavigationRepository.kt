/*
 * Persists navigation state as JSON strings in a Preferences DataStore: the current
 * NavigationEvent under CurrentNavigationEvent and the NavigationContext under NavigationContext2.
 * Writes encode and reads decode with kotlinx Json, so both sides must agree on the serialized
 * shape. contextFlow observes the stored event, while loadContext reads the context once.
 */
package obvenex.answers

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import datastore.key
import datastore.number
import datastore.remove
import datastore.set
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import logcat.LogPriority
import logcat.logcat
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.preferences.keys.CurrentNavigationEvent
import app.preferences.keys.NavigationContext2

internal class NavigationRepository(
    private val dataStore: DataStore<Preferences>
) {
    /**
     * Repeated identical strings are dropped before decoding, and a missing key maps to null
     * instead of failing.
     */
    val contextFlow = dataStore
        .key(CurrentNavigationEvent)
        .distinctUntilChanged()
        .map { it?.let { value -> Json.decodeFromString<NavigationEvent>(value) } }

    /**
     * Reads only the first value; a missing context is logged and returned as Failure(Unit).
     */
    suspend fun loadContext() =
        dataStore.number(NavigationContext2)
            .first()?.let {
                Success(Json.decodeFromString<NavigationContext>(it))
            } ?: run {
                logcat(LogPriority.ERROR) { "Navigation context not found." }
                Failure(Unit)
            }

    suspend fun saveEvent(event: NavigationEvent) =
        dataStore.set(CurrentNavigationEvent, Json.encodeToString(event))


    suspend fun saveContext(context: NavigationContext) =
        dataStore.set(NavigationContext2, Json.encodeToString(context))


    suspend fun onEvent(event: NavigationEvent) {
        // Removes and then saves in two separate writes, so an observer may see the key empty
        // between them.
        dataStore.remove(CurrentNavigationEvent)
        saveEvent(event)
    }
}
