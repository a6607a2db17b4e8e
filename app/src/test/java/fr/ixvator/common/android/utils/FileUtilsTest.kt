/*
 * Checks the File.deleteFile extension on a nested temporary tree. It must remove a folder that
 * holds a subfolder and files and return true. It must return false for a path that does not exist
 * and for a null receiver.
 */
package fr.ixvator.common.android.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class FileUtilsTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun `a directory is deleted with everything inside and a missing file is not`() {
        // TemporaryFolder removes anything left over after the test, even when the deletion
        // assertion fails.
        val draft = folder.newFolder("draft")
        File(draft, "photos").mkdir()
        File(draft, "photos/1.jpg").writeText("jpeg")
        File(draft, "ad.json").writeText("{}")

        assertTrue(draft.deleteFile())
        assertFalse(draft.exists())

        assertFalse(File(folder.root, "absent").deleteFile())
        assertFalse((null as File?).deleteFile())
    }
}
