/*
 * Checks that UriProvider.createDepositPhoto builds a deposit photo from the display name and size
 * reported by the content provider behind a uri, keeping the uri string as given. FakeGallery is
 * registered under the test.gallery authority and answers each query from the uri's last path
 * segment. A query that returns no row, or a row without the size column, yields null instead of a
 * photo.
 */
package fr.ixvator.feature.newdeposit.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import fr.ixvator.repositories.newdeposit.entities.DepositPhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UriProviderCreateDepositPhotoTest {

    // "photo.jpg" has a name and a size, "empty" has no row, and "nameonly" lacks the size column.
    class FakeGallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Projection, selection and sort order are ignored; the cursor depends only on the last
         * path segment.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            when (uri.lastPathSegment) {
                "photo.jpg" -> MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf("photo.jpg", 2048L)) }
                "empty" -> MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE))
                else -> MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("nameonly")) }
            }
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun `a picked photo is named and sized from its provider, and one it cannot describe gives no photo`() {
        // Registers the provider under the authority used in the uris below, so the application's
        // content resolver routes their queries to it.
        Robolectric.setupContentProvider(FakeGallery::class.java, "test.gallery")
        val provider = UriProvider(RuntimeEnvironment.getApplication())

        // Name and size come from the cursor row, while the uri stays exactly as passed.
        assertEquals(
            DepositPhoto("photo.jpg", 2048L, "content://test.gallery/photo.jpg"),
            provider.createDepositPhoto("content://test.gallery/photo.jpg"),
        )
        // The cursor has both columns but no row.
        assertNull(provider.createDepositPhoto("content://test.gallery/empty"))
        // The row has a name but no size column.
        assertNull(provider.createDepositPhoto("content://test.gallery/nameonly"))
    }
}
