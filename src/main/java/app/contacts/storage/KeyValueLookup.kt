/*
 * Finds the step saved for a list id among the space-separated entries stored under
 * HiddenSpotlightKey.KEY, returning null when no entry's first part matches.
 */
package app.contacts.storage

import app.preferences.keys.HiddenSpotlightKey
import app.preferences.store.observe
import app.promotion.HiddenSpotlight

class KeyValueLookup(dataStore: V2.f_2<*>, kind: Int) {
    val dataStore: V2.f_2<*>

    init {
        when (kind) {
            1 -> this.dataStore = dataStore
            else -> this.dataStore = dataStore
        }
    }

    suspend fun lookupByKey(key: String): String? {
        @Suppress("UNCHECKED_CAST")
        val notOptInSpotlight = Qf0.t_2.r(dataStore.observe(HiddenSpotlightKey.KEY)) as Iterable<String>
        // Each entry is stored as "<listId> <step>".
        val hiddenSpotlights = notOptInSpotlight.map {
            // Only the first and last parts are kept, so "a b c" gives listId a and step c. An
            // entry with no space yields the same string for both.
            it.split(" ").let { split ->
                HiddenSpotlight(split.first(), split.last())
            }
        }
        return hiddenSpotlights.firstOrNull { it.listId == key }?.step
    }
}
