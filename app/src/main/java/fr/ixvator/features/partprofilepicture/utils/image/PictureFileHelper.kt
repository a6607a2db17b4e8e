package fr.ixvator.features.partprofilepicture.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.fenlelia.libraries.common.android.PolarisFileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException

/**
 * Helper for picture file creation.
 *
 * @property context The context. Used to create files and to get their URIs.
 * @property directory The root directory used to create files.
 */
internal class PictureFileHelper(
    private val context: Context,
    private val directory: File
) {

    /**
     * Creates a new [PictureFile] for a profile picture that is stored locally.
     *
     * @return a [PictureFile] representing a profile picture that is stored locally.
     */
    fun createPictureFile(): PictureFile {
        // The millisecond timestamp keeps names distinct across calls, but two calls within the
        // same millisecond produce the same name and file.
        val name = "TEMP_PROFILE_PICTURE_${System.currentTimeMillis()}"
        val appDirectory = File(directory, "AppPictures")
        // mkdirs also creates any missing parents of the root directory; its result is ignored, so
        // a failure only surfaces when the file is later written.
        if (!appDirectory.exists()) appDirectory.mkdirs()
        val image = File(appDirectory, "$name.jpg")

        // The file is not created here, so size is 0 and the URI points to a path that does not
        // exist yet until something writes to it.
        val uri = PolarisFileProvider.getUriForFile(context, image)
        return PictureFile(
            name = image.name,
            size = image.length(),
            uri = uri.toString(),
            path = image.absolutePath
        )
    }

    /**
     * Copies the file from the given [uri] to an owned local directory
     *   the profile picture and creates a new [PictureFile] for it.
     *
     * @param uri The [Uri] to copy the picture from.
     *
     * @return a [PictureFile] a copy of the given file at a local directory corresponding
     * to the profile picture.
     */
    fun copyFromUri(uri: Uri): PictureFile {
        val pictureFile = createPictureFile()
        val localFile = File(pictureFile.path)

        try {
            context.contentResolver.openInputStream(uri).use { inputStream ->
                // decodeStream returns null for undecodable data; the resulting NullPointerException
                // is caught below and reported as PictureFileBitmapDecodeException.
                val bitmap = BitmapFactory.decodeStream(inputStream)
                FileOutputStream(localFile).use { outputStream ->
                    bitmap.compressBitmap(outputStream)
                }

                bitmap.recycle()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw PictureFileBitmapDecodeException()
        }

        val fileUri = Uri.fromFile(localFile)
        return PictureFile(
            name = pictureFile.name,
            size = localFile.length(),
            uri = fileUri.toString(),
            path = pictureFile.path
        )
    }

    /**
     * Exception for when the file can not be copied.
     */
    class PictureFileBitmapDecodeException : Exception()

    private companion object {

        /**
         * Compresses a [Bitmap] and writes the result in a [FileOutputStream].
         *
         * Max output file size is set to 8Mo.
         *
         * @param outputStream The output stream where to write the bitmap into.
         * @receiver The bitmap to compress.
         */
        private fun Bitmap.compressBitmap(
            outputStream: FileOutputStream
        ) {
            // Threshold in units of 1024 bytes, so 8000 means 8,192,000 bytes.
            val fileSizeInKo = 8000
            var quality = 100
            val byteArrayOutputStream = ByteArrayOutputStream()

            // Starts at quality 100 and lowers it by 10 per pass: 100, 90, ... 0. The loop stops
            // at the first result under the limit, or after the pass at quality 0, when quality
            // reaches -10.
            do {
                with(byteArrayOutputStream) {
                    // Each pass starts from an empty buffer so only the latest encoding is kept.
                    reset()
                    compress(Bitmap.CompressFormat.JPEG, quality, this)
                    quality -= 10
                }
            } while (byteArrayOutputStream.size().div(1024) > fileSizeInKo && quality >= 0)

            with(byteArrayOutputStream) {
                // The last encoding is written even if it is still over the limit.
                writeTo(outputStream)
                outputStream.flush()
                reset()
            }
        }
    }
}
