/*
 * Checks SimpleFileManager, which stores downloads in a root folder. Each file is named "MC_" plus
 * the remote path, with "/" and "." replaced by "-", then "." and the extension for the MIME type.
 * save, exist and getFile all go through that name. rename moves a local file to the name for a
 * remote path, and an empty path leaves the file unchanged. save needs the storage permission, and
 * clear needs it too. Without it save throws MissingPermissionException and clear returns false;
 * with it clear deletes only files this manager named.
 */
package com.oblera.domain.messaging.attachment.download

import android.content.Context
import com.oblera.domain.messaging.PermissionResolver
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import fr.ixvator.domain.messaging.attachment.MissingPermissionException
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class SimpleFileManagerTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Read by every method of the fake resolver, so a test can withdraw the permission part-way
     * through.
     */
    private var granted = true

    private val permissions = object : PermissionResolver {
        override fun isPermissionGranted(permission: String) = granted
        override fun isPermissionGranted(permission: String, context: Context) = granted
        override fun arePermissionsGranted(permissions: Array<String>?) = granted
        override fun arePermissionsGranted(permissions: Array<String>?, context: Context) = granted
    }

    private val types = object : ContentTypeProvider {
        override fun getMimeTypeFromExtension(filePath: String?) = null
        // "jpg" for JPEG and "bin" for anything else; this becomes the extension of the file name.
        override fun getExtensionFromMimeType(mimeType: String?) = if (mimeType == "image/jpeg") "jpg" else "bin"
        override fun getFileExtension(filePath: String?) = null
        override fun isImage(mimeType: String?) = false
    }

    /**
     * Lazy because folder.root exists only once the TemporaryFolder rule has run.
     */
    private val manager by lazy { SimpleFileManager(folder.root, permissions, types) }

    @Test
    fun `a download is saved under its cleaned remote path and found again`() {
        val saved = manager.save("/att/42/photo.jpg", "image/jpeg", "pixels".byteInputStream())
        // "/att/42/photo.jpg" with "/" and "." replaced by "-" gives "-att-42-photo-jpg". "MC_"
        // goes in front and ".jpg" comes from the MIME type.
        assertEquals(File(folder.root, "MC_-att-42-photo-jpg.jpg"), saved)
        assertEquals("pixels", saved.readText())
        assertTrue(manager.exist("/att/42/photo.jpg", "image/jpeg"))
        assertEquals(saved, manager.getFile("/att/42/photo.jpg", "image/jpeg"))
        // Another remote path gives another name, and no file has that name.
        assertFalse(manager.exist("/att/43/photo.jpg", "image/jpeg"))
    }

    @Test(expected = MissingPermissionException::class)
    fun `nothing is saved without the storage permission`() {
        granted = false
        manager.save("/att/42", "image/jpeg", "pixels".byteInputStream())
    }

    @Test
    fun `a local file is renamed to its remote name, and a bad name leaves it as it is`() {
        val local = folder.newFile("upload.tmp")
        // "/att/7" maps to "MC_-att-7", with ".jpg" added from the MIME type.
        val renamed = manager.rename(local, "/att/7", "image/jpeg")
        assertEquals(File(folder.root, "MC_-att-7.jpg"), renamed)
        assertTrue(renamed!!.exists() && !local.exists())
        // An empty remote path gives no new name, and the same File instance comes back.
        assertSame(renamed, manager.rename(renamed, "", "image/jpeg"))
    }

    @Test
    fun `clearing deletes only this manager's files, and only with the permission`() {
        manager.save("/att/1", "image/jpeg", "a".byteInputStream())
        // Not named by this manager, so clear must leave it in place.
        val other = folder.newFile("other.txt")
        granted = false
        // Without the permission, clear returns false and the saved file stays.
        assertFalse(manager.clear())
        assertTrue(manager.exist("/att/1", "image/jpeg"))
        granted = true
        // With the permission, the manager's file is removed while "other.txt" survives.
        assertTrue(manager.clear())
        assertFalse(manager.exist("/att/1", "image/jpeg"))
        assertTrue(other.exists())
    }
}
