/*
 * Checks the SavedStateHandle property delegates and requireString, using a small class whose
 * properties are all backed by one handle.
 */
package fr.ixvator.common.android.extensions

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class SavedStateHandleExtensionTest {

    private class Screen(handle: SavedStateHandle) {
        /**
         * Stored under the property's own name, query.
         */
        var query: String? by handle.property()
        var experience: String? by handle.property("experience_key")
        /**
         * Reads as 1 while nothing is stored, and that default is not written to the handle.
         */
        var page: Int by handle.nonNullableProperty { 1 }
    }

    @Test
    fun `properties are stored under their own name or the given key, and a default is never stored`() {
        val handle = SavedStateHandle()
        val screen = Screen(handle)

        assertNull(screen.query)
        assertEquals(1, screen.page)
        assertEquals(false, handle.contains("page"))

        screen.query = "velo"
        screen.experience = "holidays"
        screen.page = 3

        assertEquals("velo", handle.get<String>("query"))
        assertEquals("holidays", handle.get<String>("experience_key"))
        // A new instance over the same handle reads 3, so the value lives in the handle and not in
        // the delegate.
        assertEquals(3, Screen(handle).page)
    }

    @Test
    fun `a required value that is missing names its key`() {
        val handle = SavedStateHandle(mapOf("ad_id" to "42"))

        assertEquals("42", handle.requireString("ad_id"))
        val error = assertThrows(IllegalStateException::class.java) { handle.requireString("list_id") }
        // The message embeds the missing key, here list_id.
        assertEquals("list_id string value is required but not present !", error.message)
    }
}
