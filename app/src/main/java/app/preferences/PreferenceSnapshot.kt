package app.preferences

import android.content.SharedPreferences

/**
 * A null keys set means no filter at all, while an empty set matches no entries.
 */
internal class PreferenceSnapshot(val prefs: SharedPreferences, val keys: Set<String>?) {

    /**
     * Returns the stored entries whose key is in [keys] (all of them when [keys] is null),
     * with set values turned into lists.
     */
    fun filteredEntries(): Map<String, Any?> {
        // Entries are read once from prefs.all, so later writes to prefs do not change this
        // result.
        val allEntries = prefs.all
        return allEntries
            .filter { keys?.contains(it.key) != false }
            .mapValues { (_, value) -> if (value is Set<*>) value.toList() else value }
    }
}
