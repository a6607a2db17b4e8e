package fr.ixvator.common.android.extensions

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntentExtensionsTest {

    @Test
    fun `a required extra is returned when present, even as zero, and a missing one fails`() {
        val intent = Intent().putExtra("adId", 0L).putExtra("title", "Velo")

        assertEquals(0L, intent.requireLongExtra("adId"))
        assertEquals("Velo", intent.requireStringExtra("title"))
        assertThrows(IllegalStateException::class.java) { intent.requireLongExtra("listId") }
        assertThrows(IllegalStateException::class.java) { intent.requireStringExtra("subtitle") }
    }
}
