/*
 * Checks createDepositPhotoFromUri against fake content providers that Robolectric registers under
 * the "photos" and "refusing" authorities. When a query returns a row, the photo keeps the uri
 * string as its path and the provider's display name as its name. An empty cursor, or a query that
 * throws SecurityException, is expected to give null instead. AdUriProvider is built here with no
 * folder.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import fr.ixvator.domains.obvenex.models.photo.DepositPhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdUriProviderTest {

    /** Answers one row for "content://photos/cat.jpg" and no row for any other path. */
    class FakePhotoProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * The cursor has display name and size columns. Only a last path segment of "cat.jpg" adds
         * a row, with size 1024. Any other path gets an empty cursor.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
                if (uri.lastPathSegment == "cat.jpg") addRow(arrayOf<Any>("cat.jpg", 1024L))
            }
        /**
         * Type lookup, insert, delete and update are not exercised. They return null or zero.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun `a picked content uri becomes a photo named by its provider, an empty answer none`() {
        Robolectric.buildContentProvider(FakePhotoProvider::class.java).create("photos")
        val provider = AdUriProvider(null, RuntimeEnvironment.getApplication())

        assertEquals(
            DepositPhoto.OnlinePhoto(path = "content://photos/cat.jpg", name = "cat.jpg"),
            provider.createDepositPhotoFromUri("content://photos/cat.jpg"),
        )
        // "missing.jpg" gets an empty cursor, so no photo is expected.
        assertNull(provider.createDepositPhotoFromUri("content://photos/missing.jpg"))
    }

    /** Refuses every query, as a gallery does once its read permission is gone. */
    class RefusingPhotoProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query throws SecurityException with the uri in its message.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            throw SecurityException("Permission Denial: reading $uri")
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun `a picked uri whose provider refuses to answer gives no photo`() {
        // Registered under "refusing", the authority that the uri below uses.
        Robolectric.buildContentProvider(RefusingPhotoProvider::class.java).create("refusing")

        // The SecurityException must not reach the test; the result is null.
        assertNull(AdUriProvider(null, RuntimeEnvironment.getApplication()).createDepositPhotoFromUri("content://refusing/cat.jpg"))
    }
}
