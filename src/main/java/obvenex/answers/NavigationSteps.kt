/*
 * Keeps a JSON-encoded list of skippable Step values in one DataStore entry, appending by
 * read-modify-write.
 */
package obvenex.answers

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import datastore.internal
import datastore.set
import fr.ixvator.domains.obvenex.models.navigation.Step
import kotlinx.coroutines.flow.first
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.preferences.keys.SkipableSteps

internal class NavigationSteps(private val dataStore: DataStore<Preferences>) {
    /**
     * Duplicates are kept, since the written list is the loaded one plus step.
     */
    suspend fun addStep(step: Step) {
        dataStore.set(
            SkipableSteps,
            Json.encodeToString(
                loadSteps() + step,
            )
        )
    }

    /**
     * A stored empty string, like the default passed here, yields an empty list without decoding.
     */
    suspend fun loadSteps(): List<Step> = dataStore.internal(SkipableSteps, "")
        .first()
        .takeIf {
            it.isNotEmpty()
        }
        ?.let {
            Json.decodeFromString<List<Step>>(it)
        } ?: emptyList()
}
