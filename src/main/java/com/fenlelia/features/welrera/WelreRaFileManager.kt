package com.fenlelia.features.welrera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import client.ApiClient
import crash.CrashReporter
import app.layout2.Size2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Utils to manage temp files in the app.
 *
 * @param context Context to get cache directory.
 * @param cacheDir Current application cache directory.
 */
internal class WelreRaFileManager(
    val fileHelper: ApiClient,
    val context: Context,
    val cacheDir: File
) {

    /**
     * Each of these is set when a file is created, and deleteTempFiles deletes it and resets it to
     * null.
     */
    var tempFile: File? = null
    var cropFile: File? = null
    var shrinkedFile: File? = null

    /**
     * Check if content in [uri] can be read or not.
     *
     * @param uri Uri of the content to check.
     * @return True if it can be opened for reading, false if not.
     */
    fun isUriReadable(uri: Uri?): Boolean {
        return if (uri != null) {
            try {
                // A null descriptor counts as unreadable. Any exception also gives false and is
                // reported.
                val fileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
                fileDescriptor?.close()
                fileDescriptor != null
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(WelreRaFileManagerImpl.WelreRaFileManagerException(e))
                false
            }
        } else {
            false
        }
    }

    /**
     * Delete any temp files created in the application.
     */
    fun deleteTempFiles() {
        cropFile?.delete()
        cropFile = null
        shrinkedFile?.delete()
        shrinkedFile = null
        tempFile?.delete()
        tempFile = null
        // The shrunk image has a fixed name, so it is also deleted by path, even if shrinkedFile
        // was never set.
        val resultCacheDir = context.getExternalCacheDirs().firstOrNull() ?: context.cacheDir
        File(resultCacheDir, "search_by_image_shrinked_temp.jpg").delete()
    }

    /**
     * Scales the image at [uri] so its shorter side is [FIXED_SIZE] pixels and writes it
     * as a JPEG into a temp file in the cache directory.
     *
     * @return The written file, or null if the image could not be read or written.
     */
    fun shrinkImage(uri: Uri): File? {
        val imageBitmap = try {
            // An IOException or an undecodable stream both end in the null return below.
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            CrashReporter.getInstance().recordException(WelreRaFileManagerImpl.WelreRaFileManagerException(e))
            null
        }

        if (imageBitmap == null) return null

        // Keeps the aspect ratio with the shorter side at 400. For example, 1200x800 gives a ratio
        // of 1.5, so the target is 600x400. The long side is truncated by toInt.
        val targetSize = FIXED_SIZE.let {
            when {
                imageBitmap.width == imageBitmap.height -> return@let Size2(it, it)
                imageBitmap.width > imageBitmap.height -> {
                    val ratio = imageBitmap.width.toFloat() / imageBitmap.height
                    return@let Size2((it * ratio).toInt(), it)
                }
                else -> {
                    val ratio = imageBitmap.height.toFloat() / imageBitmap.width
                    return@let Size2(it, (it * ratio).toInt())
                }
            }
        }

        val resized =
            Bitmap.createScaledBitmap(imageBitmap, targetSize.width, targetSize.height, false)

        return try {
            val storageDir: File = context.getExternalCacheDirs().firstOrNull() ?: context.cacheDir
            val shrinkedFile = File(storageDir, "search_by_image_shrinked_temp.jpg")
            // use closes the stream even if compress fails. The fixed name means each call
            // overwrites the previous shrunk image.
            FileOutputStream(shrinkedFile).use { outputStream ->
                resized.compress(Bitmap.CompressFormat.JPEG, SHRINK_IMAGE_QUALITY, outputStream)
            }
            // Rebuilds the same path as the file just written.
            File(context.getExternalCacheDirs().firstOrNull() ?: context.cacheDir, "search_by_image_shrinked_temp.jpg")
        } catch (e: IOException) {
            CrashReporter.getInstance().recordException(WelreRaFileManagerImpl.WelreRaFileManagerException(e))
            return null
        }
    }

    companion object {

        private const val FIXED_SIZE = 400
        private const val SHRINK_IMAGE_QUALITY = 90

    }

}
