/*
 * Checks that UiCallbackAdapter, built from an integer and a callback, forwards what it is invoked
 * with. A picked Uri arrives as its string, a null Uri arrives as null, and an Intent arrives as
 * the very same object. The three adapters are built with 0, 1 and 2 as their first argument.
 */
package com.fenlelia.libraries.kbishandler.ui

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiCallbackAdapterTest {

    @Test
    fun `picked file uris reach the callback as strings and a preview intent is passed on as is`() {
        // Records values in call order, so index 0 and index 1 match the two invocations.
        val received = mutableListOf<String?>()
        UiCallbackAdapter(0, { value: String? -> received += value }).invoke(Uri.parse("content://files/kbis.pdf"))
        UiCallbackAdapter(1, { value: String? -> received += value }).invoke(null)
        assertEquals("content://files/kbis.pdf", received[0])
        assertNull(received[1])

        val intent = Intent(Intent.ACTION_VIEW)
        var previewed: Intent? = null
        UiCallbackAdapter(2, { value: Intent -> previewed = value }).invoke(intent)
        // assertSame rather than assertEquals proves the intent is handed on without being copied
        // or rebuilt.
        assertSame(intent, previewed)
    }
}
