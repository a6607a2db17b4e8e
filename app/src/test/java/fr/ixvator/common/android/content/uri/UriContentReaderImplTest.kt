/*
 * Checks UriContentReaderImpl against a content provider that Robolectric registers under the
 * authority "docs". The bytes come from an input stream registered on the shadow content resolver
 * for the URI. The size comes from querying the provider, whose cursor has a size column only for
 * the "/doc" path. A cursor without that column must make getFileSize throw.
 */
package fr.ixvator.common.android.content.uri

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.ByteArrayInputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UriContentReaderImplTest {

    /** Gives "/doc" a size of 1234 bytes; other paths expose no size column. */
    class DocumentProvider : ContentProvider() {
        /**
         * Returning true marks the provider as loaded; it keeps no state.
         */
        override fun onCreate() = true
        /**
         * Each query returns a one-row cursor and ignores the projection and selection, so the
         * path alone picks the columns.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            if (uri.path == "/doc") MatrixCursor(arrayOf(OpenableColumns.SIZE)).apply { addRow(arrayOf(1234L)) }
            else MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("x")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `a shared document is read whole and its size comes from its provider`() {
        Robolectric.setupContentProvider(DocumentProvider::class.java, "docs")
        val uri = Uri.parse("content://docs/doc")
        // The shadow resolver serves these three bytes when the URI is opened, whatever the
        // provider would answer.
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        val reader = UriContentReaderImpl(context)

        assertArrayEquals(byteArrayOf(1, 2, 3), reader.readBytes(uri))
        // 1234 is what the provider reports, not the three bytes read above, so the size is taken
        // from the query and not from the stream.
        assertEquals(1234L, reader.getFileSize(uri))
    }

    @Test
    fun `a provider that exposes no size fails instead of giving one`() {
        Robolectric.setupContentProvider(DocumentProvider::class.java, "docs")

        // The path "/other" gets a cursor with only a display name column.
        assertThrows(IllegalArgumentException::class.java) { UriContentReaderImpl(context).getFileSize(Uri.parse("content://docs/other")) }
    }
}
