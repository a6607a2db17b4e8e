/*
 * Handles the photo steps of a deposit: uploading photos, making thumbnails, and recording the
 * chosen photos on the current ad deposit. Uploads and thumbnails come back as streams of
 * per-photo Resources. The free-photo limit and the tax mode both switch on user.isPart(). Saving
 * writes the count of paid extra photos and the count of photos to submit next to the list.
 */
package fr.ixvator.feature.newdeposit.usecase

import fr.ixvator.dalrotix.entities.TaxMode
import fr.ixvator.dalrotix.usecases.NewDepositUseCase
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.feature.newdeposit.photo.NewThumbnailLoader
import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.newdeposit.entities.DepositPhoto
import fr.ixvator.repositories.newdeposit.repository.DepositPhotoRepository
import fr.ixvator.repositories.references.ReferenceRepository

import io.reactivex.Observable
import io.reactivex.functions.Function

import javax.inject.Inject

import kotlin.math.max

import timber.log.Timber

class PhotoUseCase @Inject constructor(
    private val user: User,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val referenceRepository: ReferenceRepository,
    private val depositPhotoRepository: DepositPhotoRepository,
    private val depositUseCase: NewDepositUseCase,
    private var thumbnailLoader: NewThumbnailLoader
) {
    /**
     * Resolved on first use and then kept, so this instance keeps using that same deposit object.
     */
    private val adDeposit by lazy {
        depositUseCase.currentAdDeposit
    }

    /**
     * Each threshold minus one; for example, a threshold of 4 gives 3 free photos.
     */
    val maxFreePhotos: Int
        get() = if (user.isPart()) {
            referenceRepository.getPartPhotoSupThreshold() - 1
        } else {
            referenceRepository.getProPhotoSupThreshold() - 1
        }

    val taxMode: TaxMode
        get() = if (user.isPart()) {
            TaxMode.TTC
        } else {
            TaxMode.HT
        }

    /**
     * With isParallelUpload, flatMap runs the uploads concurrently and results can interleave out
     * of list order. Otherwise concatMap uploads one photo at a time in list order.
     */
    fun uploadPhotos(photos: List<DepositPhoto>, isParallelUpload: Boolean): Observable<Resource<DepositPhoto>> {

        // Read once per call and shared by every upload in that call.
        val maxSideSizeInPx = remoteConfigRepository.getLongValue(RemoteConfig.DEPOSIT_PHOTO_MAX_SIDE_SIZE_IN_PX).toInt()
        val maxFileSizeInKb = remoteConfigRepository.getLongValue(RemoteConfig.DEPOSIT_PHOTO_MAX_SIZE_IN_KB).toInt()
        Timber.d("photo max side size: ${maxSideSizeInPx}px, max file size: ${maxFileSizeInKb}KB")

        val uploadFunction: Function<DepositPhoto, Observable<Resource<DepositPhoto>>> =
                Function { photo -> depositPhotoRepository.uploadDepositPhoto(photo, maxSideSizeInPx, maxFileSizeInKb) }

        val observable = Observable.fromIterable(photos)

        return if (isParallelUpload) {
            observable
                .flatMap(uploadFunction)
        } else {
            observable
                .concatMap(uploadFunction)
        }
    }

    /**
     * flatMap runs the thumbnail jobs concurrently, so results may not follow the list order. Each
     * result carries photo.copy() with its thumbnail fields set, rather than the input photo.
     */
    fun loadThumbnails(photos: List<DepositPhoto>): Observable<Resource<DepositPhoto>> {
        return Observable
            .fromIterable(photos)
            .flatMap { photo ->
                thumbnailLoader.createTemporaryThumb(photo.uri)
                    .toObservable()
                    .map {
                        val copiedPhoto = photo.copy()
                        when (it) {
                            is Resource.Success -> {
                                copiedPhoto.thumbnailUri = it.data
                                copiedPhoto.thumbnailState = DepositPhoto.ThumbnailState.DOWNLOADED
                                Resource.Success(copiedPhoto)
                            }
                            is Resource.Loading -> {
                                // A Loading result is reported as an error that still carries the
                                // photo marked ERROR.
                                copiedPhoto.thumbnailState = DepositPhoto.ThumbnailState.ERROR
                                Resource.Error.Generic<DepositPhoto>("Error: Loading status for thumbnail is default one, and can't be emitted", copiedPhoto)
                            }
                            is Resource.Error -> {
                                val message = it.message
                                copiedPhoto.thumbnailState = DepositPhoto.ThumbnailState.ERROR
                                Resource.Error.Generic<DepositPhoto>(message, copiedPhoto)
                            }
                        }
                    }
            }
    }

    /**
     * Save the list of selected photos in the current ad deposit
     */
    fun savePhotoList(photoList: List<DepositPhoto>) {
        // Calculate nb of extra photos and save it in the ad deposit
        val nbPhotosToBePaid = max(0, photoList.size - maxFreePhotos)
        // Example with 3 free photos and 5 selected: 2 are to be paid. With the pack enabled,
        // additionalPhotosCount is 2 and photosToSubmitCount is 5. With the pack disabled, they
        // are 0 and 3.
        val finalNbPhotosToBePaid = if (adDeposit.photoPackEnabled) nbPhotosToBePaid else 0
        adDeposit.additionalPhotosCount = finalNbPhotosToBePaid
        //Save the photo list and the number of photo to submit
        adDeposit.photosToSubmitCount =
            if (nbPhotosToBePaid > 0) finalNbPhotosToBePaid + maxFreePhotos else photoList.size
        // The whole list is stored, even when photosToSubmitCount is smaller than its size.
        adDeposit.setPhotoList(photoList)
    }

    fun restorePhotoList(): List<DepositPhoto> {
        return adDeposit.getPhotoList()
    }

    /**
     * Fixed at 10 for every user, unlike maxFreePhotos.
     */
    val maxPayPhotos: Int
        get() = MAX_PAY_PHOTOS_LIMIT

    companion object {
        const val MAX_PAY_PHOTOS_LIMIT: Int = 10
    }
}
