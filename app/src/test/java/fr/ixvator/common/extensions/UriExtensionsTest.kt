/*
 * Checks that a content Uri is copied into the app cache under the display name its provider
 * reports, and that a missing name or an unreadable source gives null. PhotoProvider is registered
 * under the "photos" authority and answers only the display-name query. The bytes that are read
 * come from the Robolectric content resolver shadow, which serves a stream registered for one
 * exact Uri. Each test registers the provider itself before it builds Uris with that authority.
 */
package fr.ixvator.common.extensions

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.ByteArrayInputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UriExtensionsTest {

    /** Names "/photo" photo.jpg; any other path has no row. */
    class PhotoProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { if (uri.path == "/photo") addRow(arrayOf("photo.jpg")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `a shared photo is copied into the cache under its display name`() {
        // The authority "photos" must match the host of the Uris below, or the resolver finds no
        // provider for them.
        Robolectric.setupContentProvider(PhotoProvider::class.java, "photos")
        val uri = Uri.parse("content://photos/photo")
        // The resolver shadow returns these bytes when this exact Uri is opened.
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream("jpeg bytes".toByteArray()))

        val copy = uri.copyToTempFile(context)

        // The copy is named after the provider's row, so it lands at cacheDir/photo.jpg.
        assertEquals(File(context.cacheDir, "photo.jpg"), copy)
        assertEquals("jpeg bytes", copy!!.readText())
    }

    @Test
    fun `a uri without a row gives no name and a file that cannot be opened gives no copy`() {
        Robolectric.setupContentProvider(PhotoProvider::class.java, "photos")

        // The "/gone" path has no row and so gives no display name, and copyToTempFile returns
        // null.
        assertNull(Uri.parse("content://photos/gone").copyToTempFile(context))
        // This file Uri points at a file that was never written, so copyTo returns null.
        assertNull(Uri.fromFile(File(context.cacheDir, "missing.jpg")).copyTo(context.contentResolver, File(context.cacheDir, "out.jpg")))
    }
}
