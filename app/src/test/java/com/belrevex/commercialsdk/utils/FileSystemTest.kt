/*
 * Checks that FileSystem.writeJsonToFile saves a JSON string under a file name and returns true,
 * and that loadConfigFileAsString reads the same text back. A name that was never written reads as
 * null.
 */
package com.belrevex.commercialsdk.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FileSystemTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `a saved ads configuration is read back, and one never saved reads as none`() {
        assertTrue(FileSystem.writeJsonToFile(context, """{"adUnit":"/home/top"}""", "ads_config.json"))

        assertEquals("""{"adUnit":"/home/top"}""", FileSystem.loadConfigFileAsString(context, "ads_config.json"))
        // A file that was never written gives null, not empty text.
        assertNull(FileSystem.loadConfigFileAsString(context, "never_saved.json"))
    }
}
