/*
 * Turns a local photo path and rotation into a stream of upload states. The image is first
 * compressed into a file, and that file goes through the multipart uploader. Each state the
 * uploader reports is re-emitted with the original path and rotation attached. If compression
 * throws an IOException, or the compressed file does not exist, the stream emits a single Error
 * state instead.
 */
package fr.ixvator.repositories.obvenex

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.logger
import com.fenlelia.libraries.logger.tag
import fr.ixvator.domains.obvenex.models.photo.DepositPhoto
import fr.ixvator.domains.obvenex.repositories.DepositPhotoRepository
import java.io.IOException
import javax.inject.Inject
import kotlin.io.NoSuchFileException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class DepositPhotoRepositoryImpl @Inject constructor(
    private val compressedImageFileProvider: CompressedImageFileProvider,
    private val multiplePartImageFileUploader: MultiplePartImageFileUploader,
) : DepositPhotoRepository {

    /**
     * The flow is cold, so compression and upload start only when a collector subscribes.
     */
    override fun uploadLocalPhoto(path: String, rotation: Int): Flow<DepositPhoto.LocalPhoto> =
        flow {
            val uploadFile = try {
                compressedImageFileProvider(path, rotation)
            } catch (e: IOException) {
                val priority = Logger.Priority.ERROR
                val instance = Logger.instance
                if (instance.isLoggable(priority)) {
                    instance.log(priority, tag(), e.asLog())
                }
                // Returning null passes the compression failure to the check below, which emits
                // the same Error state used for a missing file.
                null
            }

            if (uploadFile == null) {
                emit(DepositPhoto.LocalPhoto(path, DepositPhoto.LocalPhoto.UploadState.Error, rotation))
            } else if (!uploadFile.exists()) {
                logger.report(NoSuchFileException(uploadFile))
                emit(DepositPhoto.LocalPhoto(path, DepositPhoto.LocalPhoto.UploadState.Error, rotation))
            } else {
                // Collecting the uploader's flow inside this builder keeps every emit in the same
                // coroutine, and the outer flow completes when the upload flow does.
                multiplePartImageFileUploader(uploadFile)
                    .onEach { emit(DepositPhoto.LocalPhoto(path, it, rotation)) }
                    .collect()
            }
        }
}
