package app.coroutines10

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class UriLoaderTest {

    // Names each file after the uri's "name" parameter, as a provider may name it anything.
    class Files : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf<Any?>(uri.getQueryParameter("name"))) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun `a shared file is copied into the cache dir unless its name points outside it`() = runBlocking {
        Robolectric.setupContentProvider(Files::class.java, "test.files")
        val context = RuntimeEnvironment.getApplication()
        val photo = Uri.parse("content://test.files/1?name=photo.jpg")
        val escaping = Uri.parse("content://test.files/2?name=../escaped.jpg")
        shadowOf(context.contentResolver).registerInputStream(photo, "jpeg".byteInputStream())
        shadowOf(context.contentResolver).registerInputStream(escaping, "jpeg".byteInputStream())

        val copy = UriLoader(0, context, photo).load() as File
        assertEquals(File(context.cacheDir, "photo.jpg").canonicalPath, copy.canonicalPath)
        assertEquals("jpeg", copy.readText())

        assertNull(UriLoader(0, context, escaping).load())
        assertFalse(File(context.cacheDir.parentFile, "escaped.jpg").exists())
    }

    @Test
    fun `a video that cannot be read has a duration of zero`() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val video = Uri.parse("content://test.files/3?name=clip.mp4")
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(context, video), IllegalArgumentException("corrupt"))

        assertEquals(0L, UriLoader(1, context, video).load())
    }
}
