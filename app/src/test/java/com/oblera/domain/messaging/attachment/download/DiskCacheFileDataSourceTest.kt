/*
 * Checks DiskCacheFileDataSource over a SimpleFileManager in a temporary folder. populate copies a
 * sent message's local file into the cache under the attachment's remote path. fetchFile, when not
 * forced, then emits the message with that cached file and attachment status 2. A forced fetch, or
 * a remote path with nothing cached, completes without a value, leaving the download to the
 * network. All permissions are granted and every MIME type maps to "jpg", so cache names depend
 * only on the remote path.
 */
package com.oblera.domain.messaging.attachment.download

import android.content.Context
import com.oblera.domain.messaging.PermissionResolver
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.model.AttachmentEmbeddedModel
import com.oblera.domain.messaging.database.model.MessageModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Robolectric for the database owner; the database is never built, so the message updates are
// skipped.
@RunWith(RobolectricTestRunner::class)
class DiskCacheFileDataSourceTest {

    /**
     * TemporaryFolder creates its root only when the rule runs before each test, which is why
     * source is built lazily.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Built on first use inside a test, once the rule's folder exists.
     */
    private val source by lazy {
        val permissions = object : PermissionResolver {
            override fun isPermissionGranted(permission: String) = true
            override fun isPermissionGranted(permission: String, context: Context) = true
            override fun arePermissionsGranted(permissions: Array<String>?) = true
            override fun arePermissionsGranted(permissions: Array<String>?, context: Context) = true
        }
        // "jpg" for any MIME type, and every type counts as an image.
        val types = object : ContentTypeProvider {
            override fun getMimeTypeFromExtension(filePath: String?) = null
            override fun getExtensionFromMimeType(mimeType: String?) = "jpg"
            override fun getFileExtension(filePath: String?) = null
            override fun isImage(mimeType: String?) = true
        }
        val owner = MessagingDatabaseOwner(RuntimeEnvironment.getApplication())
        DiskCacheFileDataSource(
            SimpleFileManager(folder.newFolder("cache"), permissions, types),
            UpdateMessageDAO(AtomicDatabaseHandler(owner), SingleDatabaseHandler(owner)),
        )
    }

    /**
     * Sent and received messages share the content type and the remote path, so both map to the
     * same cache file. The attachment status starts at 5, and only the sent copy gets a local
     * path.
     */
    private fun message(localPath: String? = null) =
        MessageModel(attachment = AttachmentEmbeddedModel(contentType = "image/jpeg", remotePath = "/att/7/photo.jpg", localPath = localPath, status = 5))

    @Test
    fun `a sent picture is kept in the cache and later shown from there instead of downloaded`() {
        val picked = folder.newFile("picked.jpg").apply { writeText("pixels") }
        // The picked file's content is copied into the cache under the key derived from
        // "/att/7/photo.jpg".
        source.populate(message(picked.path))

        // The received message has no local path, so the file can only come from the cache.
        val received = source.fetchFile("user-1", message(), forceToDownload = false).blockingSingle()

        assertEquals("pixels", received.getFile()!!.readText())
        // The attachment status has moved from 5 to 2.
        assertEquals(2, received.attachment!!.status)
    }

    @Test
    fun `a forced download or a picture not in the cache is left to the network`() {
        // Nothing cached yet, so the stream completes empty.
        source.fetchFile("user-1", message(), forceToDownload = false).test().assertNoValues().assertComplete()

        source.populate(message(folder.newFile("picked.jpg").apply { writeText("pixels") }.path))
        // The file is cached, but forceToDownload skips the cache.
        source.fetchFile("user-1", message(), forceToDownload = true).test().assertNoValues().assertComplete()
    }
}
