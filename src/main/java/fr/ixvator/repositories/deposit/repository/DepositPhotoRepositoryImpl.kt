/*
 * Compresses a photo into a cache file and uploads it as multipart form data, returning the
 * progress and the outcome as a stream of Resource values. uploadDepositPhoto compresses off the
 * main thread and hands the file to uploadMultipartFile. That method merges a progress subject,
 * fed by the counting request body, with the API response mapped to success or to an error class
 * chosen by HTTP code. One DepositPhoto copy is mutated along the way: its upload state, rate,
 * remote name, URL and compressed path. Once a photo has a compressed path, later calls reuse that
 * file and only rewrite its EXIF orientation.
 */
package fr.ixvator.repositories.deposit.repository

import android.content.Context
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import fr.ixvator.common.android.utils.images.ImageUtil
import fr.ixvator.common.android.utils.images.LegacyImageUtil
import fr.ixvator.core.ad.AdPhoto.DepositPhoto
import fr.ixvator.core.ad.AdPhoto.UploadState
import fr.ixvator.logger.LBCLogger
import fr.ixvator.libraries.network.entity.Resource
import fr.ixvator.libraries.network.entity.Resource.Error.Generic
import fr.ixvator.libraries.network.entity.Resource.Loading
import fr.ixvator.libraries.network.utils.CountingRequestBody
import fr.ixvator.repositories.deposit.api.DepositPhotoApiService
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class DepositPhotoRepositoryImpl @Inject constructor(
    private val context: Context,
    private val api: DepositPhotoApiService
) : DepositPhotoRepository {

    companion object {}

    override fun uploadDepositPhoto(
        photo: DepositPhoto,
        maxSideSizeInPx: Int,
        maxFileSizeInKb: Int
    ): Observable<Resource<DepositPhoto>> {
        // State, rate, compressed path and remote fields are set on this copy below, not on the
        // argument.
        val depositPhoto = photo.copy()

        // An exception thrown while compressing ends the stream with onError rather than a
        // Resource.Error, and subscribeOn moves this work onto the IO scheduler.
        return Single.fromCallable {
            val file = getCompressedImageFile(depositPhoto, maxSideSizeInPx, maxFileSizeInKb)
            if (file.exists()) {
                Resource.Success(file)
            } else {
                Resource.Error.Generic("File doesn't exist for ${depositPhoto.name}", null)
            }
        }.toObservable().flatMap {
            when (it) {
                is Resource.Success -> uploadMultipartFile(it.data, depositPhoto)
                is Resource.Error -> {
                    // The message is kept, but the null payload is replaced by the photo marked
                    // ERROR so subscribers still receive the photo.
                    val message = it.message
                    depositPhoto.uploadState = UploadState.ERROR
                    Observable.just(Generic(message, depositPhoto))
                }
                is Loading -> {
                    // Impossible
                    depositPhoto.uploadState = UploadState.ERROR
                    Observable.just(Generic("Something is wrong, loading status must never be appeared for file resource", depositPhoto))
                }
            }.exhaustive
        }.subscribeOn(Schedulers.io())
    }

    private fun uploadMultipartFile(
        file: File,
        photo: DepositPhoto
    ): Observable<Resource<DepositPhoto>> {
        // Set before any emission, so every progress copy already reports UPLOADING.
        photo.uploadState = UploadState.UPLOADING
        val itemProgressSubject = PublishSubject.create<Resource<DepositPhoto>>()
        // Only rises in the integer rate pass the check below. Callbacks of 12.3, 12.9 and 13.1
        // emit 12, then 13.
        var lastRate = 0
        val requestFile =
            CountingRequestBody(file.asRequestBody(MultipartBody.FORM)) { bytesWritten, contentLength, progressPercentage ->
                val rate = progressPercentage.toInt()
                if (rate > lastRate) {
                    lastRate = rate
                    LBCLogger.getLBCLogger().d("requested[${file.name}]: $rate")
                    photo.uploadRate = rate
                    // A copy is emitted, so each Loading keeps the rate it had at that moment
                    // while photo keeps changing.
                    itemProgressSubject.onNext(Loading(photo.copy()))
                    // Completing at 100 lets the merged stream finish once the API response has
                    // also completed.
                    if (rate == 100) {
                        itemProgressSubject.onComplete()
                    }
                }
            }

        // MultipartBody.Part is used to send also the actual file name
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        // The progress subject is subscribed first, so progress written with the body is not lost.
        return itemProgressSubject.mergeWith(api.uploadDepositPhoto(body)
            // Map retrofit call Response to Resource<DepositPhoto>
            .toObservable()
            .map<Resource<DepositPhoto>> { uploadResponse ->
                if (uploadResponse.isSuccessful) {
                    LBCLogger.getLBCLogger().d("Uploaded: [${file.name}]")
                    // A successful response without a filename is still reported as an error.
                    val filename = uploadResponse.body()?.filename
                    if (filename != null) {
                        photo.uploadState = UploadState.UPLOADED
                        photo.remoteName = filename
                        photo.remoteUrl = uploadResponse.body()?.remoteUrl
                        Resource.Success(photo)
                    } else {
                        photo.uploadState = UploadState.ERROR
                        Resource.Error.Generic("No response body with filename", photo)
                    }
                } else {
                    photo.uploadState = UploadState.ERROR
                    val code = uploadResponse.code()
                    val error = "code: $code, error: ${uploadResponse.errorBody()?.string()}"
                    // isSuccessful has already taken the 2xx codes, so 302 maps to Redirection,
                    // 404 to Client and 503 to Server.
                    when {
                        code < 400 -> Resource.Error.Redirection(error, photo)
                        code < 500 -> Resource.Error.Client(error, photo)
                        else -> Resource.Error.Server(error, photo)
                    }
                }
            })
    }


    /**
     * On first use it decodes the image from its URI, downscales it to maxSideSizeInPx, compresses
     * it to maxFileSizeInKb and stores the path on the photo. On later calls it reuses that stored
     * path.
     */
    @Throws(IOException::class)
    private fun getCompressedImageFile(
        photo: DepositPhoto,
        maxSideSizeInPx: Int,
        maxFileSizeInKb: Int
    ): File {
        LBCLogger.getLBCLogger().d("Get compressed ${photo.compressedPathName} file")
        return if (photo.compressedPathName == null) {
            // The nanoTime suffix keeps files from repeated compressions apart inside the cache
            // directory.
            val compressedFile = File(context.cacheDir, "COMPRESSED_${System.nanoTime()}")
            val photoUri = Uri.parse(photo.uri)
            try {
                FileOutputStream(compressedFile).use {
                    val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, photoUri)
                    val compressedBitmap = LegacyImageUtil.downscaleOnMaxSideSize(bitmap, maxSideSizeInPx)
                    ImageUtil.compressImageToStream(compressedBitmap, it, maxFileSizeInKb)
                }
            } catch (e: Exception) {
                // The half-written file is removed before the exception goes up to the caller.
                compressedFile.delete()
                throw e
            }
            // The orientation is read from the source URI with no extra rotation and written after
            // the stream is closed.
            saveExifOrientation(compressedFile, context, photoUri)
            photo.compressedPathName = compressedFile.absolutePath
            compressedFile
        } else {
            // The orientation now comes from the compressed file's own EXIF plus photo.rotation.
            val compressedFile = File(photo.compressedPathName!!)
            val compressedFileUri = Uri.fromFile(compressedFile)
            saveExifOrientation(compressedFile, context, compressedFileUri, photo.rotation)
            compressedFile
        }
    }

    private fun saveExifOrientation(compressedFile: File, context: Context, photoUri: Uri, rotation: Int = 0) {
        // For example, an EXIF rotation of 270 plus a rotation of 180 gives 450 % 360 = 90.
        val rotationTotal = (LegacyImageUtil.rotationForImage(context, photoUri) + rotation) % 360
        val orientation =
            LegacyImageUtil.convertDegreesToExifOrientationTag(rotationTotal)
        // saveAttributes writes the new orientation tag back into the file in place.
        ExifInterface(compressedFile.absolutePath).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, orientation)
            saveAttributes()
        }
    }

}
