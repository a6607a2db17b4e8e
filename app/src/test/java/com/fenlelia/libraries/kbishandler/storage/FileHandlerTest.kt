/*
 * Checks FileHandler.Impl's size and type checks and its temporary-file creation under
 * Robolectric, with a JUnit temporary folder as the cache directory. The handler is built lazily,
 * and the pdf mapping is registered on the shadow MimeTypeMap just before the handler is
 * constructed. Both dispatchers are Unconfined, so the suspending calls run on the runBlocking
 * thread. Test files hold only zero bytes of a chosen length, so only their size and name matter.
 */
package com.fenlelia.libraries.kbishandler.storage

import android.webkit.MimeTypeMap
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertNull

@RunWith(RobolectricTestRunner::class)
class FileHandlerTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Registers pdf to application/pdf first, so the e.pdf case has a type to resolve to when
     * isFileTypeValid asks the shadow map.
     */
    private val handler by lazy {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        FileHandler.Impl(
            MimeTypeMap.getSingleton(), folder.root, "20240101", RuntimeEnvironment.getApplication(),
            Dispatchers.Unconfined, Dispatchers.Unconfined,
        )
    }

    /**
     * Writes size zero bytes into a new file under the temporary root and returns that file.
     */
    private fun file(name: String, size: Int) = File(folder.root, name).apply { writeBytes(ByteArray(size)) }

    @Test
    fun `a kbis is accepted from 1 KiB to 5 MiB inclusive and only in an accepted type`() = runBlocking {
        // Size bounds are inclusive. 1024 and 5 * 1024 * 1024 = 5,242,880 bytes pass, while 1023
        // and 5,242,881 fail. A file that does not exist fails as well.
        assertTrue(handler.isFileSizeValid(file("a.pdf", 1024)))
        assertTrue(handler.isFileSizeValid(file("b.pdf", 5 * 1024 * 1024)))
        assertFalse(handler.isFileSizeValid(file("c.pdf", 1023)))
        assertFalse(handler.isFileSizeValid(file("d.pdf", 5 * 1024 * 1024 + 1)))
        assertFalse(handler.isFileSizeValid(File(folder.root, "missing.pdf")))

        // A mapped extension passes, while a name with no extension or with one MimeTypeMap cannot
        // map fails.
        assertTrue(handler.isFileTypeValid(file("e.pdf", 1)))
        assertFalse(handler.isFileTypeValid(file("f", 1)))
        assertFalse(handler.isFileTypeValid(file("g.xyz", 1)))
    }

    @Test
    fun `a temporary file is named from its prefix, the date and its suffix, and reused`() = runBlocking {
        // The expected name is the prefix, an underscore, the date string given to the
        // constructor, a dot and the suffix. A second call with the same arguments returns an
        // equal File instead of a new name.
        val created = handler.createTemporaryFile("kbis", "pdf")
        assertEquals(File(folder.root, "kbis_20240101.pdf"), created)
        assertTrue(created!!.exists())
        assertEquals(created, handler.createTemporaryFile("kbis", "pdf"))
    }

    @Test
    fun `no temporary file is given when the cache folder is gone`() = runBlocking {
        // The cache directory is a child of the temporary root that is never created, so creation
        // yields null instead of throwing.
        val gone = FileHandler.Impl(
            MimeTypeMap.getSingleton(), File(folder.root, "gone"), "20240101", RuntimeEnvironment.getApplication(),
            Dispatchers.Unconfined, Dispatchers.Unconfined,
        )

        assertNull(gone.createTemporaryFile("kbis", "pdf"))
    }
}
