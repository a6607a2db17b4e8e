/*
 * Saves file bytes to shared device storage and reports the outcome as a ResultOf. save picks a
 * path by file type: SHIPPING_LABEL bytes are written unchanged as a .pdf into Downloads, while
 * QR_CODE bytes are decoded to a Bitmap and re-encoded as a .jpg into Pictures, or into the
 * external storage root below API 29. Each path splits by Android version, using MediaStore
 * inserts from API 29 and direct File writes below it. Every path runs inside
 * suspendCancellableCoroutine and resumes once on each exit with Success or Failure.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.annotation.RequiresApi

import com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.ShippingLabelFileType.QR_CODE
import com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.ShippingLabelFileType.SHIPPING_LABEL

import fr.ixvator.libraries.resultof.ResultOf

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * This is the manager for saving the external images.
 */
internal class ShippingLabelManager @Inject constructor(
    private val context: Context
) {

    /**
     * The when over the two file types is exhaustive, so a new type needs a branch here and in
     * getExtensionByType.
     */
    suspend fun save(bytes: ByteArray, type: ShippingLabelFileType): ResultOf<Unit, Exception> {
        return when (type) {
            SHIPPING_LABEL -> saveShippingLabel(bytes, type)
            QR_CODE -> saveQrCode(bytes, type)
        }
    }

    private suspend fun saveShippingLabel(
        bytes: ByteArray,
        type: ShippingLabelFileType
    ): ResultOf<Unit, Exception> {
        // Q is API 29, where MediaStore.Downloads and the RELATIVE_PATH column first exist; older
        // devices write through java.io.File into the public Downloads folder.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            savePdfFileToStorageForSdk29AndUp(bytes, type)
        } else {
            savePdfFileToStorageForSdk28AndOlder(bytes, type)
        }
    }

    /**
     * The annotation only informs lint; the SDK check in saveShippingLabel keeps older devices out
     * of here.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private suspend fun savePdfFileToStorageForSdk29AndUp(
        bytes: ByteArray,
        type: ShippingLabelFileType
    ): ResultOf<Unit, Exception> {
        // The block runs at once on the caller's thread, so the write happens there, and each exit
        // resumes the continuation a single time.
        return suspendCancellableCoroutine { continuation ->
            val fileName = createFileNameByType(type)

            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, type.mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }

            val resolver = context.contentResolver

            // insert returns null when the provider cannot create the row; that exit reports a
            // Failure with a message-less IOException.
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                ?: return@suspendCancellableCoroutine continuation.resume(ResultOf.Failure(IOException()))

            try {
                // openOutputStream may also return null; use closes the stream even if write
                // throws. Only IOException is caught, so other exceptions leave save by throwing.
                val stream = resolver.openOutputStream(uri)
                    ?: return@suspendCancellableCoroutine continuation.resume(ResultOf.Failure(IOException()))
                stream.use { it.write(bytes) }
                continuation.resume(ResultOf.Success(Unit))
            } catch (e: IOException) {
                continuation.resume(ResultOf.Failure(e))
            }
        }
    }

    private suspend fun savePdfFileToStorageForSdk28AndOlder(
        bytes: ByteArray,
        type: ShippingLabelFileType
    ): ResultOf<Unit, Exception> {
        return suspendCancellableCoroutine { continuation ->
            val fileName = createFileNameByType(type)
            // The Downloads directory is not created here; if it is missing, FileOutputStream
            // throws FileNotFoundException, an IOException, which is reported as Failure.
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                fileName
            )

            try {
                FileOutputStream(file).use { it.write(bytes) }
                continuation.resume(ResultOf.Success(Unit))
            } catch (e: IOException) {
                continuation.resume(ResultOf.Failure(e))
            }
        }
    }

    private suspend fun saveQrCode(
        bytes: ByteArray,
        type: ShippingLabelFileType
    ): ResultOf<Unit, Exception> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToStorageForSdk29AndUp(bytes, type)
        } else {
            saveToStorageForSdk28AndOlder(bytes, type)
        }
    }

    private suspend fun saveToStorageForSdk29AndUp(
        bytes: ByteArray,
        type: ShippingLabelFileType
    ): ResultOf<Unit, Exception> {
        return suspendCancellableCoroutine { continuation ->
            val fileName = createFileNameByType(type)

            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, type.mimeType)
                // QR images are listed under the public Pictures folder rather than Downloads.
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }

            val resolver = context.contentResolver
            val uri = resolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                ?: return@suspendCancellableCoroutine continuation.resume(ResultOf.Failure(IOException()))

            try {
                val outputStream = resolver.openOutputStream(uri)
                    ?: return@suspendCancellableCoroutine continuation.resume(ResultOf.Failure(IOException()))

                // Bytes that do not decode give a null bitmap; the empty entry is removed and a
                // failure is reported.
                val bitmap = createBitmapFromInputStream(bytes)
                if (bitmap == null) {
                    outputStream.close()
                    resolver.delete(uri, null, null)
                    return@suspendCancellableCoroutine continuation.resume(ResultOf.Failure(IOException()))
                }
                // Whatever format was decoded is written as JPEG at quality 100, matching the jpg
                // extension; flush and close finish the write before Success is reported.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
                outputStream.close()

                continuation.resume(ResultOf.Success(Unit))
            } catch (e: Exception) {
                continuation.resume(ResultOf.Failure(e))
            }
        }
    }

    /**
     * Suppresses warnings for getExternalStorageDirectory and the DATA column, which are used only
     * below API 29.
     */
    @Suppress("DEPRECATION")
    private suspend fun saveToStorageForSdk28AndOlder(
        bytes: ByteArray,
        type: ShippingLabelFileType
    ): ResultOf<Unit, Exception> {
        return suspendCancellableCoroutine { continuation ->
            val fileName = createFileNameByType(type)

            val values = ContentValues()
            values.put(MediaStore.MediaColumns.MIME_TYPE, type.mimeType)
            // DATE_ADDED is stored in seconds, so milliseconds are divided by 1000; 5500 ms
            // becomes 5.
            values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)

            // The image goes directly into the external storage root, not a subfolder; mkdirs runs
            // only if that root is absent.
            val root = Environment.getExternalStorageDirectory().toString()

            val fileDir = File(root)
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }

            val file = File(fileDir, fileName)

            try {
                val outputStream = FileOutputStream(file)
                // A decode or compress exception resumes with Failure here and skips the
                // MediaStore insert below.
                try {
                    val bitmap = createBitmapFromInputStream(bytes)
                    if (bitmap == null) {
                        outputStream.close()
                        file.delete()
                        return@suspendCancellableCoroutine continuation.resume(ResultOf.Failure(IOException()))
                    }
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream.close()
                } catch (e: Exception) {
                    return@suspendCancellableCoroutine continuation.resume(ResultOf.Failure(e))
                }

                // DATA registers the file already on disk by its absolute path. The uri returned
                // by insert is not read, so Success depends only on the file write.
                values.put(MediaStore.MediaColumns.DATA, file.absolutePath)

                context.contentResolver?.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )

                continuation.resume(ResultOf.Success(Unit))
            } catch (e: Exception) {
                continuation.resume(ResultOf.Failure(e))
            }
        }
    }

    /**
     * Names are the current epoch milliseconds plus an extension, so two saves in the same
     * millisecond produce the same name.
     */
    private fun createFileNameByType(type: ShippingLabelFileType): String {
        val name = System.currentTimeMillis().toString()
        return "$name.${getExtensionByType(type)}"
    }

    private fun getExtensionByType(type: ShippingLabelFileType): String {
        return when (type) {
            SHIPPING_LABEL -> "pdf"
            QR_CODE -> "jpg"
        }
    }

    /**
     * Decodes the whole array; BitmapFactory returns null rather than throwing for bytes that are
     * not a supported image, and both QR paths check for that.
     */
    private fun createBitmapFromInputStream(bytes: ByteArray): Bitmap? {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
