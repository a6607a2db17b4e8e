/*
 * Registers a fake content provider under the test.files authority. It reports each URI's last
 * path segment as the display name and PDF as the type. Byte streams for two URIs are registered
 * with the shadow content resolver. copyToTempFile is then checked for the name it gives the copy,
 * the copied bytes, the shared target directory, and the null it returns for a ".." name.
 */
package fr.ixvator.features.messagingconversation.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingAttachmentProviderTest {

    /**
     * Answers every query with a one-row cursor and ignores the projection, selection and sort
     * order; writes do nothing.
     */
    class FakeFiles : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        override fun getType(uri: Uri) = "application/pdf"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun `a picked file is copied into the cache under its own name, with the type's extension when it has none`() = runBlocking {
        // Robolectric registers the provider under this authority, so the resolver routes
        // test.files URIs to it.
        Robolectric.setupContentProvider(FakeFiles::class.java, "test.files")
        // Without this mapping, the application/pdf type could not be turned back into a pdf
        // extension.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        val context = RuntimeEnvironment.getApplication()
        val report = Uri.parse("content://test.files/my report")
        val bill = Uri.parse("content://test.files/bill.txt")
        // The bytes come from these registered streams, not from the fake provider.
        shadowOf(context.contentResolver).registerInputStream(report, ByteArrayInputStream("%PDF".toByteArray()))
        shadowOf(context.contentResolver).registerInputStream(bill, ByteArrayInputStream("%PDF".toByteArray()))
        val provider = MessagingAttachmentProvider(context)

        val copy = provider.copyToTempFile(report)!!
        val named = provider.copyToTempFile(bill)!!

        // "my report" has no extension, so its space becomes an underscore and ".pdf" is added
        // from the reported type.
        assertEquals("my_report.pdf", copy.name)
        assertEquals("%PDF", copy.readText())
        assertEquals(copy.parentFile, named.parentFile)
        // A name that already has an extension is kept as it is, even though the reported type is
        // PDF.
        assertEquals("bill.txt", named.name)
        // A ".." display name yields null instead of a file.
        assertNull(provider.copyToTempFile(Uri.parse("content://test.files/..")))
    }
}
