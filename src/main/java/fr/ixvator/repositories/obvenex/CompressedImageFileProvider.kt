/*
 * Builds a compressed copy of a photo in the app cache directory on the IO dispatcher. The source
 * is decoded from its URI, rotated by the given amount, downscaled to a remote-configured maximum
 * side length and then compressed into the file under a remote-configured size limit.
 */
package fr.ixvator.repositories.obvenex

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.common.android.utils.images.ImageUtil
import fr.ixvator.config.entity.AdLifeRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.dispatchers.Dispatcher
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

interface CompressedImageFileProvider {
    suspend operator fun invoke(photoPath: String, rotation: Int): File

    class Impl @Inject constructor(
        @ApplicationContext private val context: Context,
        @Dispatcher(Dispatcher.Type.IO) private val ioDispatcher: CoroutineDispatcher
    ) : CompressedImageFileProvider {
        override suspend fun invoke(photoPath: String, rotation: Int): File = withContext(ioDispatcher) {
            // The name comes from the path's hash, so calls with the same path write to, and
            // overwrite, the same cache file.
            val tempImageFile = File(context.cacheDir, "$COMPRESSED_PHOTO_PREFIX${photoPath.hashCode()}")

            // Both limits are read from remote config on every call and converted with toInt.
            val depositPhotoMaxSizeInPixels = RemoteConfig.repository
                .get(AdLifeRemoteConfigs.DEPOSIT_PHOTO_MAX_SIDE_SIZE_IN_PX).toInt()
            val depositPhotoMaxSizeInKBytes = RemoteConfig.repository
                .get(AdLifeRemoteConfigs.DEPOSIT_PHOTO_MAX_SIZE_IN_KB).toInt()

            // The stream is opened before decoding and is closed in the finally block below.
            val out = FileOutputStream(tempImageFile)
            val photoUri = Uri.parse(photoPath)
            // Any exception from decoding, rotating or compressing propagates to the caller after
            // the finally block has closed the stream.
            try {
            with(ImageUtil) {
                val sourceBitmap = context.getBitmap(photoUri)

                val goodOrientationBitmap = tempImageFile.makeGoodOrientation(sourceBitmap, rotation)
                val outputBitmap = goodOrientationBitmap.downscaleOnMaxSideSize(depositPhotoMaxSizeInPixels)
                outputBitmap.compressImageToStream(out, depositPhotoMaxSizeInKBytes)
            }
            } finally {
                out.close()
            }
            // Returned only after the stream is closed, so the compressed bytes have been written
            // to the file.
            tempImageFile
        }
    }

    companion object {
        /**
         * Prefix prepended to the hash of the photo path to name the cached file.
         */
        const val COMPRESSED_PHOTO_PREFIX = "COMPRESSED_"
    }
}
