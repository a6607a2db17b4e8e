/*
 * Helpers that load a content Uri as a Bitmap, shrink it, correct its rotation from the file's
 * EXIF orientation tag, and write it out as JPEG. Output goes either to a file at full quality or
 * to a stream, re-encoded until it fits a size limit. The object holds no state, so callers chain
 * the functions by passing each returned Bitmap to the next. Downscaling returns the input
 * unchanged when it is already small enough, and orientation correction does the same when reading
 * EXIF fails.
 */
package fr.ixvator.common.android.utils.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import com.fenlelia.libraries.logger.logger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream

object ImageUtil {

    const val PHOTO_QUALITY = 100
    const val PHOTO_QUALITY_DECREASE_STEP = 10

    /**
     * Re-encodes as JPEG from quality 100 downward in steps of 10 until the result is at most
     * maxFileSizeInKb or quality 0 has been tried, e.g. 100, 90, 80. Only the last attempt is
     * written to outputStream.
     */
    fun compressImageToStream(bitmap: Bitmap, outputStream: OutputStream, maxFileSizeInKb: Int) {
        val byteArrayOutputStream: ByteArrayOutputStream = ByteArrayOutputStream()
        var quality = PHOTO_QUALITY
        do {
            // Clearing the buffer keeps each attempt's bytes from piling onto the previous ones,
            // so size measures only the current encoding.
            byteArrayOutputStream.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
            // Integer division truncates, e.g. 1535 bytes counts as 1 Kb.
            val size = byteArrayOutputStream.size() / 1024 // size in Kb
            quality -= PHOTO_QUALITY_DECREASE_STEP
        } while (size > maxFileSizeInKb && quality >= 0)

        byteArrayOutputStream.writeTo(outputStream)
        outputStream.flush()
    }

    /**
     * On R and later the image is decoded with ImageDecoder; older releases fall back to
     * MediaStore.Images.Media.getBitmap.
     */
    fun getBitmap(context: Context, uri: Uri): Bitmap {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val source = ImageDecoder.createSource(context.contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        } else {
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        }
    }

    /**
     * Scales by maxSideSize over the longer side (a square uses width), e.g. 4000x3000 with 1000
     * gives 0.25 and 1000x750; a factor of 1 or more returns src itself, so images are never
     * enlarged.
     */
    fun downscaleOnMaxSideSize(src: Bitmap, maxSideSize: Int): Bitmap {
        val width = src.width
        val height = src.height

        val portraitMode = height > width

        val scaleFactor = when (portraitMode) {
            true -> maxSideSize.toFloat() / height
            else -> maxSideSize.toFloat() / width
        }

        return when (scaleFactor < 1f) {
            true -> {
                val matrix = Matrix()
                matrix.setScale(scaleFactor, scaleFactor)
                Bitmap.createBitmap(src, 0, 0, width, height, matrix, false)
            }
            else -> src
        }
    }

    /**
     * Correct image orientation
     */
    fun makeGoodOrientation(pictureLocation: File, bm: Bitmap, addRotation: Int = 0): Bitmap = runCatching {
        // The EXIF angle adds to addRotation, e.g. 90 plus ORIENTATION_ROTATE_270 gives 360; other
        // tag values, such as flips, add nothing.
        var rotation = addRotation
        val ei = ExifInterface(pictureLocation)
        when (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotation += 90
            ExifInterface.ORIENTATION_ROTATE_180 -> rotation += 180
            ExifInterface.ORIENTATION_ROTATE_270 -> rotation += 270
        }
        rotate(bm, rotation)
    }.getOrElse {
        logger.report(ExifOrientationError(it))
        bm
    }

    fun rotate(bitmap: Bitmap, degree: Int): Bitmap {
        val w = bitmap.width
        val h = bitmap.height

        val mtx = Matrix()
        mtx.setRotate(degree.toFloat())

        // Rotating by 90 or 270 swaps the output's width and height, and the true flag enables
        // filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true)
    }

    class ExifOrientationError(throwable: Throwable) : Throwable("Error while getting exif orientation", throwable)

    /**
     * As a member extension, this is only reachable within ImageUtil's scope, e.g.
     * with(ImageUtil); use closes the stream even if compress throws.
     */
    fun File.writeBitmap(bitmap: Bitmap) {
        outputStream().use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, PHOTO_QUALITY, out)
            out.flush()
        }
    }
}
