/*
 * Checks filteredEntries on PreferenceSnapshot. Null keys return every stored entry, with the
 * string set turned into a list. A key set keeps only the keys that exist, ignoring absent ones,
 * and an empty set returns nothing.
 */
package app.preferences

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceSnapshotTest {

    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("snapshot", Context.MODE_PRIVATE)
        .apply {
            // commit writes synchronously, so the entries exist before any test reads them.
            edit().putString("name", "Ana").putInt("count", 3).putStringSet("tags", setOf("a")).commit()
        }

    @Test
    fun `null keys take every entry with sets turned into lists, other keys narrow it`() {
        assertEquals(
            mapOf("name" to "Ana", "count" to 3, "tags" to listOf("a")),
            PreferenceSnapshot(prefs, keys = null).filteredEntries(),
        )
        assertEquals(mapOf("count" to 3), PreferenceSnapshot(prefs, setOf("count", "absent")).filteredEntries())
        assertEquals(emptyMap<String, Any?>(), PreferenceSnapshot(prefs, emptySet()).filteredEntries())
    }
}
