/*
 * Compresses a deposit photo read from its content URI into a cache file and uploads it as a
 * multipart form part, reporting progress and the result as a stream of Resource values.
 * uploadDepositPhoto runs the blocking compression on the io scheduler, then passes the file to
 * uploadMultipartFile. That method merges a progress observable, fed by the CountingRequestBody
 * callback, with the API response. One DepositPhoto copy is mutated along the way (upload state,
 * rate, remote name, compressed path) and is shared by the progress callback and the response
 * handler.
 */
package fr.ixvator.repositories.newdeposit.repository

import android.content.Context
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import fr.ixvator.common.utils.images.ImageUtil
import fr.ixvator.common.android.utils.images.ImageUtil as NewImageUtil
import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.common.network.CountingRequestBody
import fr.ixvator.repositories.newdeposit.api.DepositPhotoApiService
import fr.ixvator.repositories.newdeposit.entities.DepositPhoto
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber

class DepositPhotoRepositoryImpl @Inject constructor(
    private val context: Context,
    private val api: DepositPhotoApiService
) : DepositPhotoRepository {

    override fun uploadDepositPhoto(
        depositPhoto: DepositPhoto,
        maxSideSizeInPx: Int,
        maxFileSizeInKb: Int
    ): Observable<Resource<DepositPhoto>> {
        // Works on a copy, so the state changes below reach the caller only through the emitted
        // resources, never through the passed object.
        val photo = depositPhoto.copy()
        // Anything thrown inside getCompressedImageFile goes to the Single's onError, so it ends
        // the stream as an error rather than as a Resource.Error.
        return Single.create<Resource<File>> { emitter ->
            val file = getCompressedImageFile(photo, maxSideSizeInPx, maxFileSizeInKb)
            if (file.exists()) {
                emitter.onSuccess(Resource.Success(file))
            } else {
                // The data is null here; the photo is attached when this is mapped to an error
                // below.
                emitter.onSuccess(Resource.Error.Generic("File doesn't exist for ${photo.name}", null))
            }
        }
            .toObservable()
            .flatMap { fileResource ->
                when (fileResource) {
                    is Resource.Success -> uploadMultipartFile(fileResource.data, photo)

                    is Resource.Error -> {
                        val message = fileResource.message
                        photo.uploadState = DepositPhoto.UploadState.ERROR
                        Observable.just(Resource.Error.Generic(message, photo))
                    }

                    is Resource.Loading -> {
                        // The create block above emits only Success or Error, so this branch
                        // exists to keep the when exhaustive.
                        photo.uploadState = DepositPhoto.UploadState.ERROR
                        Observable.just(
                            Resource.Error.Generic(
                                "Something is wrong, loading status must never be appeared for file resource",
                                photo
                            )
                        )
                    }
                }
            }
            .subscribeOn(Schedulers.io())
    }


    private fun uploadMultipartFile(file: File, photo: DepositPhoto): Observable<Resource<DepositPhoto>> {
        photo.uploadState = DepositPhoto.UploadState.UPLOADING
        // Assigned when the progress observable is subscribed, so that observable is subscribed
        // before the upload call writes the body.
        lateinit var progressEmitter: ObservableEmitter<Resource<DepositPhoto>>
        // The progress source emits nothing itself; the request-body callback pushes events
        // through the captured emitter.
        val uploadProgressObservable = Observable.create<Resource<DepositPhoto>> { emitter ->
            progressEmitter = emitter
        }
        val requestBody = RequestBody.create(MultipartBody.FORM, file)

        val fileBody = CountingRequestBody(requestBody, object : CountingRequestBody.Callback {
            // Holds the last reported percent so only increases are emitted, giving at most 100
            // Loading events per upload.
            private var lastRate = 0
            override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                // Integer percent of bytes sent, e.g. 512 of 2048 bytes gives 25.
                val rate = (bytesWritten.toFloat() / contentLength * 100).toInt()
                if (rate > lastRate) {
                    lastRate = rate
                    Timber.d("requested[${file.name}]: $rate")
                    photo.uploadRate = rate
                    // Emits a copy so later changes to photo do not alter values already sent
                    // downstream.
                    progressEmitter.onNext(Resource.Loading(photo.copy()))
                    // Completing here lets the merged stream finish once the response side also
                    // completes.
                    if (rate == 100) {
                        progressEmitter.onComplete()
                    }
                }
            }
        })
        val body = MultipartBody.Part.createFormData("file", file.name, fileBody)

        // mergeWith interleaves progress and the response result, and the merged stream completes
        // only after both sources complete.
        return uploadProgressObservable.mergeWith(api.uploadDepositPhoto(body)
            .toObservable()
            .flatMap { response ->
                Observable.create<Resource<DepositPhoto>> { emitter ->
                    if (response.isSuccessful) {
                        Timber.d("uploaded: [${file.name}]")
                        // A 2xx response counts as uploaded only when its body carries a filename,
                        // which becomes the photo's remote name.
                        if (response.body()?.filename != null) {
                            photo.uploadState = DepositPhoto.UploadState.UPLOADED
                            photo.remoteName = response.body()!!.filename
                            emitter.onNext(Resource.Success(photo))
                        } else {
                            photo.uploadState = DepositPhoto.UploadState.ERROR
                            emitter.onNext(Resource.Error.Generic("No response body with filename", photo))
                        }
                    } else {
                        photo.uploadState = DepositPhoto.UploadState.ERROR
                        val code = response.code()
                        // Reading errorBody().string() consumes that body, so it is read only
                        // once, into this message.
                        val errorMessage = "code: $code, error: ${response.errorBody()?.string()}"
                        // Non-2xx codes are classified by range, e.g. 302 gives Redirection, 404
                        // gives Client and 503 gives Server.
                        when {
                            code < 400 -> emitter.onNext(Resource.Error.Redirection(errorMessage, photo))
                            code < 500 -> emitter.onNext(Resource.Error.Client(errorMessage, photo))
                            else -> emitter.onNext(Resource.Error.Server(errorMessage, photo))
                        }
                    }
                    emitter.onComplete()
                }
            })
    }

    /**
     * Returns the cached compressed file when the photo already has a path; otherwise it decodes,
     * downscales and compresses into a new cache file.
     */
    private fun getCompressedImageFile(photo: DepositPhoto, maxSideSizeInPx: Int, maxFileSizeInKb: Int): File {
        Timber.d("Get compressed ${photo.compressedPathName} file")
        return if (photo.compressedPathName == null) {
            // System.nanoTime in the name keeps successive compressed files in this process from
            // overwriting each other.
            val compressedImageFile = File(context.cacheDir, "COMPRESSED_${System.nanoTime()}")
            val uri = Uri.parse(photo.uri)
            // The stream is closed, even when decoding or compression throws, before the EXIF tag
            // is written, since ExifInterface rewrites the file on disk.
            try {
                FileOutputStream(compressedImageFile).use { os ->
                    val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                    val downscaledBitmap = ImageUtil.downscaleOnMaxSideSize(bitmap, maxSideSizeInPx)
                    NewImageUtil.compressImageToStream(downscaledBitmap, os, maxFileSizeInKb)
                }
            } catch (e: Exception) {
                // A partially written file is removed before the exception is rethrown, so no
                // broken file is left in the cache.
                compressedImageFile.delete()
                throw e
            }

            //fix photo exif orientation
            val orientationForImageTag = ImageUtil.getOrientationTagForImage(context, uri)
            // The orientation tag from the source URI is written into the new file, because the
            // re-encoded bitmap has no EXIF data of its own.
            val exif = ExifInterface(compressedImageFile.absolutePath)
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientationForImageTag)
            exif.saveAttributes()
            // Records the path so a later call with this same photo object reuses the file instead
            // of compressing again.
            photo.compressedPathName = compressedImageFile.absolutePath
            compressedImageFile
        } else {
            // No existence check is made here; uploadDepositPhoto checks file.exists() and turns a
            // missing file into an error.
            File(photo.compressedPathName!!)
        }


    }

    companion object

}
