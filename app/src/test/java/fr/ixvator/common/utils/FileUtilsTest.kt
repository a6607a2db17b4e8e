/*
 * Checks that deleteFile removes a directory along with its nested directories and files, and
 * returns false for null.
 */
package fr.ixvator.common.utils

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
    fun `a directory is deleted with everything below it, and a null file is not deleted`() {
        val root = folder.newFolder("draft")
        File(root, "pictures").mkdirs()
        File(root, "pictures/1.jpg").writeText("jpg")
        File(root, "draft.json").writeText("{}")

        // The root holds a nested directory with a file, so the deletion must recurse for the root
        // itself to be gone.
        assertTrue(deleteFile(root))
        assertFalse(root.exists())
        assertFalse(deleteFile(null))
    }
}
