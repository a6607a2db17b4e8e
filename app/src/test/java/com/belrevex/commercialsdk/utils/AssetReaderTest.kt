/*
 * Checks that AssetReader.getTextFromAsset returns the whole text of an asset, decoded in the
 * named charset. A missing asset gives an empty string instead of an exception.
 */
package com.belrevex.commercialsdk.utils

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AssetReaderTest {

    private val context = RuntimeEnvironment.getApplication() as Context

    @Test
    fun `an asset is read whole in the given encoding and a missing one gives an empty text`() {
        // The expected text is read directly from the asset manager, so the test holds whatever
        // the bundled stylesheet contains.
        val expected = context.assets.open("css/style.css").use { String(it.readBytes(), Charsets.UTF_8) }

        assertEquals(expected, AssetReader.getTextFromAsset(context, "css/style.css", "UTF-8"))
        assertEquals("", AssetReader.getTextFromAsset(context, "missing/config.json", "UTF-8"))
    }
}
