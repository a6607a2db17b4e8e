/*
 * Checks UriHandler.Impl.copyToTemporaryFile, which reads a content URI through the
 * ContentResolver and writes its bytes into the cache folder under a sanitised name. Three sources
 * back each copy: the nested Documents provider gives the display name and type, the shadow
 * resolver gives the bytes for the registered URI, and the shadow MimeTypeMap maps pdf. copy
 * registers all three before it builds a new handler, so each case sets up its own environment.
 */
package com.fenlelia.libraries.kbishandler.storage

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UriHandlerTest {

    // Names each document after its last path segment and types every one as a PDF.
    class Documents : ContentProvider() {
        override fun onCreate() = true
        /**
         * Whatever projection, selection or sort is asked for, the result is a single row holding
         * only DISPLAY_NAME.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        override fun getType(uri: Uri) = "application/pdf"
        /**
         * Insert, delete and update play no part in a read and only return null or zero.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @get:Rule
    val folder = TemporaryFolder()

    private val resolver = RuntimeEnvironment.getApplication().contentResolver

    private fun copy(name: String): File? {
        Robolectric.setupContentProvider(Documents::class.java, "kbis.test")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        // Uri.encode keeps spaces, dots and accents inside one path segment, so lastPathSegment
        // decodes back to the exact name passed in.
        val uri = Uri.parse("content://kbis.test/docs/${Uri.encode(name)}")
        // These are the bytes openInputStream returns for this URI, because the provider itself
        // serves no content.
        shadowOf(resolver).registerInputStream(uri, "%PDF-1.4".byteInputStream())
        val handler = UriHandler.Impl(MimeTypeMap.getSingleton(), resolver, folder.root, Dispatchers.Unconfined)
        return runBlocking { handler.copyToTemporaryFile(uri.toString()) }
    }

    @Test
    fun `a document is copied to the cache under a plain name`() {
        // ".my report é.v2.pdf" becomes "my_report_e_v2.pdf". The leading dot is dropped, the
        // space and the inner dot become underscores, é becomes e and the extension is kept. The
        // content is copied unchanged.
        val copied = copy(".my report é.v2.pdf")
        assertEquals(File(folder.root, "my_report_e_v2.pdf"), copied)
        assertEquals("%PDF-1.4", copied!!.readText())
    }

    @Test
    fun `a name without extension takes the document type's one, an unknown extension is refused`() {
        // "kbis" has no extension, so the provider's application/pdf type supplies pdf. "zzz" maps
        // to no type in MimeTypeMap, so the copy returns null.
        assertEquals(File(folder.root, "kbis.pdf"), copy("kbis"))
        assertNull(copy("kbis.zzz"))
    }

    @Test
    fun `a document that no provider can name is not copied`() {
        val handler = UriHandler.Impl(MimeTypeMap.getSingleton(), resolver, folder.root, Dispatchers.Unconfined)

        // No provider answers for unknown.test, so no name can be read. The result is null and no
        // file, whole or partial, is left in the folder.
        assertNull(runBlocking { handler.copyToTemporaryFile("content://unknown.test/docs/kbis.pdf") })
        assertEquals(0, folder.root.listFiles()!!.size)
    }
}
