/*
 * Checks the typed get and set operators on a SharedPreferences file of the Robolectric
 * application.
 */
package fr.ixvator.common.android.extensions

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPreferencesExtensionsTest {

    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)

    @Test
    fun `values are stored by their type and read back, with the given default or -1 while absent`() {
        assertEquals(1f, preferences.get("version", 1f), 0f)
        // Without a default, an absent Int reads as -1.
        assertEquals(-1, preferences.get<Int>("count"))

        preferences["version"] = 2.5f
        preferences["count"] = 3
        // A String is stored as given, here a JSON text.
        preferences["user"] = "{\"id\":1}"

        assertEquals(2.5f, preferences.get("version", 1f), 0f)
        assertEquals(3, preferences.get<Int>("count"))
        assertEquals("{\"id\":1}", preferences["user"])

        // Setting null removes the key, so reading it gives null.
        preferences["user"] = null
        assertNull(preferences["user"])
    }
}
