/*
 * Drives the photo step of a deposit by keeping the chosen photos in an insertion-ordered map
 * keyed by DepositPhoto.key, restoring it from the photoUseCase cache at construction and
 * persisting it again on every change through emitPhotos. Photos come from the camera, through a
 * pending file that survives in the saved-state Bundle, or from the gallery with de-duplication
 * and a cap of maxAllowedPhotos. Positions past maxFreePhotos are disabled while the current ad
 * deposit's photo pack is off. Adding starts an event chain with the view: CheckStoragePermission,
 * then RequestStoragePermission, then the source picker. Continue uploads the photos not yet
 * uploaded through RxJava, then navigates on success or ends in an ERROR state.
 */
package fr.ixvator.feature.newdeposit.photo

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.crashlytics.android.Crashlytics
import fr.ixvator.dalrotix.entities.DepositStaticPage
import fr.ixvator.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.dalrotix.entities.DepositSubmitErrors.DepositFieldError
import fr.ixvator.dalrotix.entities.Price
import fr.ixvator.dalrotix.entities.hasError
import fr.ixvator.dalrotix.tracking.DepositTrackMapper
import fr.ixvator.dalrotix.usecases.NewDepositUseCase
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.feature.newdeposit.photo.PhotoEvent.MessageEvent
import fr.ixvator.feature.newdeposit.photo.PhotoEvent.NavigationEvent
import fr.ixvator.feature.newdeposit.tracking.DepositPhotoTracker
import fr.ixvator.feature.newdeposit.usecase.DepositPhotoSupUseCase
import fr.ixvator.feature.newdeposit.usecase.PhotoUseCase
import fr.ixvator.feature.newdeposit.utils.UriProvider
import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.newdeposit.entities.DepositPhoto
import fr.ixvator.repositories.newdeposit.entities.DepositPhoto.ThumbnailState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.sentry.Sentry
import java.io.FileNotFoundException
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import timber.log.Timber

/**
 * This class handle every States related to Deposit Photo Fragment
 *
 * This class also handle the whole upload of photos (using photoUseCase) and creation of thumbnails
 */
class DepositPhotoViewModel(
    private val uriProvider: UriProvider,
    private val photoUseCase: PhotoUseCase,
    private val depositPhotoSupUseCase: DepositPhotoSupUseCase,
    private val depositUseCase: NewDepositUseCase,
    private val depositTracker: DepositPhotoTracker,
    savedInstanceState: Bundle?
) : ViewModel() {

    /**
     * Read once at construction. Both addPhotos and onPhotoAddedFromCamera refuse photos beyond
     * this total.
     */
    private val maxAllowedPhotos = photoUseCase.getMaxPayPhotos()
    /**
     * Positions 0 to maxFreePhotos - 1 are free. For example, with 3 free photos the fourth photo
     * (index 3) is disabled whenever the pack is off.
     */
    private val maxFreePhotos = photoUseCase.getMaxFreePhotos()
    /**
     * mutableMapOf keeps insertion order, so the map order is the display order. onPhotoDeleted,
     * onPhotoMoved and the pack rules all rely on that order for their indexes. A key already
     * present is rejected by addPhotos.
     */
    private val photos: MutableMap<String, DepositPhoto> = mutableMapOf()

    /**
     * Set by the view's answer to the CheckCameraAppAvailable event emitted in init. It is only
     * forwarded to ShowPictureSourcePicker.
     */
    private var isCameraAppAvailable: Boolean = false
    /**
     * Decides in showPermissionOrResolveState whether the picker opens or the next permission step
     * is emitted.
     */
    private var isStoragePermissionGranted: Boolean = false
    /**
     * Reset at the start of each handlePhotoUpload. A per-photo Resource.Error or a stream error
     * sets it, and the completion handler reads it to choose ERROR or UPLOADED.
     */
    private var isUploadFailed = false
    /**
     * Passed to every uploadPhotos call. A SocketTimeoutException in the upload stream sets it to
     * false for the next attempts.
     */
    private var isParallelUpload = false

    /**
     * True only while a pricing fetch started with isLoadingVisible = true is running.
     */
    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = _loadingState

    private val _photoPackEnabled = MutableLiveData<Boolean>()
    val photoPackEnabled: LiveData<Boolean> = _photoPackEnabled

    private val _photoCounters = MutableLiveData<PhotoCounters>()
    val photoCounters: LiveData<PhotoCounters> = _photoCounters

    private val _photoPrice = MutableLiveData<Price>()
    val photoPrice: LiveData<Price> = _photoPrice

    private val _photoListData = MutableLiveData<List<DepositPhoto>>()
    val photoListData: LiveData<List<DepositPhoto>> = _photoListData

    private val _actionEvent = SingleLiveEvent<PhotoEvent.ActionEvent>()
    val actionEvent: LiveData<PhotoEvent.ActionEvent> = _actionEvent

    private val _navigationEvent = SingleLiveEvent<PhotoEvent.NavigationEvent>()
    val navigationEvent: LiveData<PhotoEvent.NavigationEvent> = _navigationEvent

    private val _messageEvent = SingleLiveEvent<PhotoEvent.MessageEvent>()
    val messageEvent: LiveData<PhotoEvent.MessageEvent> = _messageEvent

    /**
     * Starts at IDLE in init. During an upload it is UPLOADING with the photo count, then it ends
     * at UPLOADED or ERROR. onAddNewPhotoClicked reads it to block insertion.
     */
    private val _totalUploadState = MutableLiveData<UploadPhotoState>()
    val totalUploadState: LiveData<UploadPhotoState> = _totalUploadState

    /**
     * Average upload percentage over the photos of the current upload, from 0 to 100.
     */
    private val _totalUploadRate = MutableLiveData<Int>()
    val totalUploadRate: LiveData<Int> = _totalUploadRate

    /**
     * Stays null until onErrorReceived first maps submit errors. Resets only replace a non-empty
     * list with an empty one, never with null, so submit errors are mapped at most once per
     * ViewModel.
     */
    private val _errorEvent = MutableLiveData<List<DepositPhotoErrorEvent>>()
    val errorEvent: LiveData<List<DepositPhotoErrorEvent>> = _errorEvent

    /**
     * Holds the pricing, upload and thumbnail subscriptions so that onCleared can dispose them all
     * together.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        with(_photoCounters) {
            // Computed before restorePhotoFromCache, so the map is still empty here.
            // restorePhotoFromCache recomputes the counters if it finds photos.
            value = computePhotoCounters()
        }
        // Needs the current ad deposit to have a category already, because fetchOptionsPricing
        // applies !! to the category id.
        fetchOptionsPricing()
        depositUseCase.registerDepositPage(DepositStaticPage.PhotoPage)
        // The view answers through onCameraAppAvailableResult.
        _actionEvent.value = PhotoEvent.ActionEvent.CheckCameraAppAvailable

        _totalUploadState.run {
            value = UploadPhotoState(DepositPhoto.UploadState.IDLE)
        }

        _totalUploadRate.run {
            value = 0
        }

        _photoPackEnabled.run {
            // The initial pack state comes from the current ad deposit, which is also what the
            // disable rules read.
            value = depositUseCase.getCurrentAdDeposit().photoPackEnabled
        }

        // Runs last, so restored photos are emitted after the pack and upload states exist.
        restorePhotoFromCache()
    }

    // <editor-fold desc="CachedFile sent to camera, used after a Camera Intent">
    private var photoFromCamera = savedInstanceState?.getParcelable<DepositPhoto>(KEY_CAMERA_PHOTO)

    /**
     * Writes the pending camera file into the Bundle. A ViewModel built with that Bundle as
     * savedInstanceState gets it back in photoFromCamera and can still finish
     * onPhotoAddedFromCamera after the camera returns.
     */
    fun onSaveInstanceState(outState: Bundle) {
        photoFromCamera?.let {
            outState.putParcelable(KEY_CAMERA_PHOTO, it)
        }
    }
    // </editor-fold>

    // <editor-fold desc="PhotoCounters">
    private fun computePhotoCounters(): PhotoCounters {
        // The counters are built from the map: the total, the number of disabled photos, and the
        // two limits. Any code that changes the map must recompute them.
        val totalPhotoNumber = photos.values.size

        return PhotoCounters(
            totalPhotoNumber,
            photos.values.filter { it.isDisabled }.size,
            maxFreePhotos,
            maxAllowedPhotos
        )
    }
    // </editor-fold>

    // <editor-fold desc="PhotoSup">

    /**
     * Fetch the Photo Pricing corresponding to the category of the ad and set
     * the [photoPrice] state
     */
    private fun fetchOptionsPricing(isLoadingVisible: Boolean = true) {

        // The !! throws a NullPointerException when the current deposit has no category.
        val categoryId = depositUseCase.getCurrentAdDeposit().category?.id
        val singleImageSupPrice = depositPhotoSupUseCase.getPhotoSupPricing(
                categoryId!!
        )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The upload completion path calls this with isLoadingVisible = false, so a
                    // background refetch shows no spinner.
                    if (isLoadingVisible) {
                        _loadingState.value = true
                    }
                }
                .doFinally {
                    // doFinally runs on success, on error and on dispose, so the spinner never
                    // stays on after the fetch ends.
                    if (isLoadingVisible) {
                        _loadingState.value = false
                    }
                }

        // Errors are swallowed by doNothing, which leaves photoPrice null. handlePhotoUpload
        // checks for that null on completion and refetches when more than maxFreePhotos photos
        // exist.
        compositeDisposable.add(
                singleImageSupPrice.subscribe(
                        { price -> _photoPrice.value = Price(price.value, photoUseCase.getTaxMode()) },
                        ::doNothing
                )
        )
    }

    /**
     * Retrieve [DepositPhoto] from Cache :
     * It can restore one or several [DepositPhoto], see [PhotoUseCase.restorePhotoList] &
     * [PhotoUseCase.savePhotoList]
     */
    private fun restorePhotoFromCache() {
        // An empty list leaves every state exactly as init set it.
        val restoredPhotos = photoUseCase.restorePhotoList()

        if (restoredPhotos.isNotEmpty()) {
            restoredPhotos.map {
                // Cached photos are reinserted in cached order with their cached isDisabled flags;
                // the pack rules are not run again here.
                photos[it.key] = it
            }
            // emitPhotos also saves the list straight back to the cache.
            emitPhotos()
            with(_photoCounters) {
                value = computePhotoCounters()
            }
        }
    }

    /**
     * Handle PhotoPackCheckBox Changes and update [DepositPhoto.isDisabled] status based on photo
     * pack Activation or Deactivation
     */
    fun onPhotoPackChanged(enabled: Boolean) {
        // Acting only on a real change makes a repeated value a no-op. The ad deposit is written
        // before updatePhotosByPhotoPack runs because that method reads the flag from it.
        if (enabled != depositUseCase.getCurrentAdDeposit().photoPackEnabled) {
            depositUseCase.getCurrentAdDeposit().photoPackEnabled = enabled
            _photoPackEnabled.value = enabled

            // With updateOnlyAdditionalPhotos = true, every visited index is at least
            // maxFreePhotos, so the call returns true exactly when photos.size > maxFreePhotos.
            // For example, with 3 free photos, 5 photos visit indexes 3 and 4 and return true,
            // while 3 photos give an empty range and false. In the second case the photos are not
            // re-emitted.
            if (updatePhotosByPhotoPack(true)) {
                emitPhotos()
                with(_photoCounters) {
                    value = computePhotoCounters()
                }
                _actionEvent.value = PhotoEvent.ActionEvent.ShowPhotoInsertionAnimation
            }
        }
    }

    /**
     * A Photo is payable and need to be disabled in 2 scenarios :
     *  -> if photo pack is NOT active and index is over [maxFreePhotos] in order to not force
     *     photo Pack activation at upload time (when the Deposit will be posted)
     *  -> if [updateOnlyAdditionalPhotos] is set to [true] in order to disable photo over
     *     [maxFreePhotos] when the photo pack activation is toggled
     */
    private fun updatePhotosByPhotoPack(
        updateOnlyAdditionalPhotos: Boolean = false
    ): Boolean {
        // The pack state is read from the current ad deposit, not from _photoPackEnabled. The two
        // can differ after reactivatePhotoPackIfNeeded.
        val isPhotoPackDisabled = !depositUseCase.getCurrentAdDeposit().photoPackEnabled

        val startPosition =
                if (updateOnlyAdditionalPhotos) maxFreePhotos else 0

        // Reassigned for every visited photo, so the result reflects only the last photo visited.
        // With a start of 0 and more than maxFreePhotos photos, that last index is past the limit
        // and the result is true.
        var hasPayablePhotos = false
        // Assumes photos keeps insertion order (mutableMapOf gives a LinkedHashMap), so list
        // position equals display order. The start is capped at photos.size, so fewer photos than
        // maxFreePhotos with updateOnlyAdditionalPhotos = true gives an empty range.
        photos.values.toList()
                .subList(startPosition.coerceAtMost(photos.size), photos.size)
                .forEachIndexed { index, photo ->

                    val actualIndex = index + startPosition

                    // Handle Payable
                    photo.isDisabled =
                        if (actualIndex > maxFreePhotos - 1) isPhotoPackDisabled else false

                    hasPayablePhotos = actualIndex > maxFreePhotos - 1
                }
        // onPhotoDeleted and onPhotoMoved ignore this result; only onPhotoPackChanged uses it.
        return hasPayablePhotos
    }

    private fun reactivatePhotoPackIfNeeded() {
        // Only the LiveData changes here. The ad deposit's photoPackEnabled, which the disable
        // rules read, is written only by onPhotoPackChanged.
        if (photos.size > maxFreePhotos) {
            _photoPackEnabled.value = true
        }
    }

    /**
     * Handle the [DepositPhoto.isDisabled] state based on its position and PhotoPack Activation !
     * see [updatePhotosByPhotoPack] for more info
     */
    private fun updatePhotoByPhotoPack(photo: DepositPhoto, index: Int) {
        val isPhotoPackDisabled = !depositUseCase.getCurrentAdDeposit().photoPackEnabled
        // For example, with maxFreePhotos = 3 and the pack off, index 3 is disabled and index 2 is
        // not. With the pack on, no photo is disabled.
        photo.isDisabled = index > maxFreePhotos - 1 && isPhotoPackDisabled
    }

    // </editor-fold>

    // <editor-fold desc="Camera Captures">

    /**
     * @see [photoFromCamera]
     */
    fun onPhotoAddedFromCamera() {
        // The camera adds one photo at a time, so reaching exactly maxAllowedPhotos is enough to
        // refuse the capture.
        if (photos.size == maxAllowedPhotos) {
            _messageEvent.value = PhotoEvent.MessageEvent.MaxReachedPhotosEvent
            return
        } else if (photoFromCamera?.uri == null) {

            // The pending file or its uri is missing, for instance when onImageFromCameraCalled
            // got no uri.
            depositTracker.sendTagForLoadPage(
                    DepositTrackMapper.toTracking(
                            depositUseCase.getCurrentAdDeposit(),
                            "camera_photo_error"
                    )
            )

            _messageEvent.value = PhotoEvent.MessageEvent.ErrorPhotoFromCamera
        } else {
            // The uri was checked to be non-null in the branch above.
            photoFromCamera?.let { photo ->

                val fileInfo = uriProvider.getFileInfo(photo.uri!!)

                // A null file info adds nothing and leaves photoFromCamera set, which triggers the
                // camera_uri_error path below.
                fileInfo?.let {

                    val fileSize = it.size
                    val fileUri = uriProvider.getFileUri(photo)

                    // A null file uri leaves photoFromCamera set and falls through to the same
                    // error path.
                    if (fileUri != null) {

                        val newPhoto = DepositPhoto(
                                name = photo.name,
                                uri = fileUri,
                                size = fileSize,
                                path = photo.path
                        )

                        // For a new key the photo goes to the end of the map, so photos.size - 1
                        // is its display position for the pack rule.
                        photos[newPhoto.key] = newPhoto

                        updatePhotoByPhotoPack(newPhoto, photos.size - 1)
                        with(_photoCounters) {
                            value = computePhotoCounters()
                        }

                        emitPhotos()
                        // Clearing the pending file marks success; the check below relies on it.
                        photoFromCamera = null

                        createThumbnailsIfNeeded()
                    }
                }

                // Runs whether or not a photo was added.
                reactivatePhotoPackIfNeeded()

                // Still non-null only when getFileInfo or getFileUri returned null.
                if (photoFromCamera != null) {

                    _messageEvent.value = PhotoEvent.MessageEvent.ErrorPhotoFromCamera

                    depositTracker.sendTagForLoadPage(
                        DepositTrackMapper.toTracking(
                            depositUseCase.getCurrentAdDeposit(),
                            "camera_uri_error"
                        )
                    )
                }
            }
        }
    }

    // </editor-fold>

    // <editor-fold desc="Gallery Results">
    /**
     * @see [addPhotos]
     */
    fun onPhotoAddedFromGallery(photoUris: List<String>) {
        // An empty selection is reported as a plain gallery failure.
        if (photoUris.isNotEmpty()) {
            addPhotos(photoUris)

            reactivatePhotoPackIfNeeded()
        } else {
            onPhotoAddFailedFromGallery()
        }
    }

    /**
     * When [DepositPhoto] is created, we check for duplicates !
     * see [DepositPhoto.key]
     *
     * Add the new photo into [photos]
     * Update [_photoCounters]
     * Update [_photoListData]
     * @see [updatePhotoByPhotoPack]
     * @see [emitPhotos]
     */
    private fun addPhotos(photoUris: List<String>) {
        // Counts accepted photos independently of later branches. For example, with a maximum of
        // 10, 8 existing photos and 4 new unique uris, 2 are added and 2 go to bulkPhotos.
        var currentCount = photos.size
        val duplicatedPhotos = mutableListOf<String>()
        val bulkPhotos = mutableListOf<String>()
        photoUris.forEach {
            // A uri that yields no photo is only tracked; the remaining uris are still processed.
            uriProvider.createDepositPhoto(it)?.let { newPhoto ->
                when {
                    // The duplicate check comes before the limit check, so a duplicate never
                    // counts as over the limit.
                    photos.keys.contains(newPhoto.key) -> {
                        duplicatedPhotos.add(newPhoto.name)
                    }
                    currentCount < maxAllowedPhotos -> {
                        photos[newPhoto.key] = newPhoto
                        // The photo was just appended, so its index is photos.size - 1.
                        updatePhotoByPhotoPack(newPhoto, photos.size - 1)
                        currentCount++
                    }
                    else -> {
                        bulkPhotos.add(newPhoto.name)
                    }
                }
            } ?: run {

                depositTracker.sendTagForLoadPage(
                    DepositTrackMapper.toTracking(
                        depositUseCase.getCurrentAdDeposit(),
                        "gallery_uri_error"
                    )
                )
            }
        }

        with(_photoCounters) {
            value = computePhotoCounters()
        }

        emitPhotos()

        // Only one message is shown per batch, and the over-limit message wins. The duplicate tag
        // is sent only when nothing was over the limit.
        if (bulkPhotos.isNotEmpty()) { // if photos size we had to bulk over the max allowed limit
            _messageEvent.value = MessageEvent.MaxReachedPhotosEvent
        } else if (duplicatedPhotos.isNotEmpty()) {
            _messageEvent.value = MessageEvent.DuplicatedPhotosEvent

            depositTracker.sendTagForLoadPage(
                DepositTrackMapper.toTracking(
                    depositUseCase.getCurrentAdDeposit(),
                    "duplicate_photo_error"
                )
            )
        }

        // Loads thumbnails for the added photos and for any earlier photo whose thumbnailUri is
        // still null.
        createThumbnailsIfNeeded()
    }

    // </editor-fold>

    // <editor-fold desc="Photo source states">

    fun onImageFromCameraCalled() {
        // The new file is stored before the intent is sent, so onPhotoAddedFromCamera and
        // onSaveInstanceState can find it. If the file has no uri, no event is emitted and the
        // camera is not opened.
        photoFromCamera = uriProvider.createNewPhotoFile()
        photoFromCamera?.uri?.let {
            _actionEvent.value = PhotoEvent.ActionEvent.TakePictureFromCameraEvent(Uri.parse(it))
        }
    }

    fun onImageFromGalleryCalled() {
        _actionEvent.value = PhotoEvent.ActionEvent.TakePictureFromGalleryEvent
    }

    /**
     * The view reports multi-select failures with true. The empty-selection path in
     * onPhotoAddedFromGallery uses the default false.
     */
    fun onPhotoAddFailedFromGallery(isMultiSelectError: Boolean = false) {
        val photoEvent = if (isMultiSelectError) {

            depositTracker.sendTagForLoadPage(
                DepositTrackMapper.toTracking(
                    depositUseCase.getCurrentAdDeposit(),
                    "gallery_multi_selection_photo_error"
                )
            )

            MessageEvent.ErrorMultiSelectFromGallery
        } else {

            depositTracker.sendTagForLoadPage(
                DepositTrackMapper.toTracking(
                    depositUseCase.getCurrentAdDeposit(),
                    "gallery_photo_error"
                )
            )

            MessageEvent.ErrorPhotoFromGallery
        }

        _messageEvent.value = photoEvent
    }

    // </editor-fold>

    // <editor-fold desc="Photo list actions">

    /**
     * Delete the selected [DepositPhoto] from [photos]
     * Update [_photoCounters]
     * Update [_photoListData]
     *
     * @see [emitPhotos]
     */
    fun onPhotoDeleted(index: Int) {
        // The index refers to the full map order, disabled photos included. An index outside the
        // map throws IndexOutOfBoundsException.
        val photoToDelete = photos.values.toList()[index]

        photos.remove(photoToDelete.key)

        // Removing a photo shifts every later photo down, so all positions are re-evaluated from
        // 0. For example, with 3 free photos, 4 photos and the pack off, deleting index 0 moves
        // the old index 3 to index 2, which becomes enabled.
        updatePhotosByPhotoPack()

        with(_photoCounters) {
            value = computePhotoCounters()
        }
        emitPhotos()
    }

    /**
     * Move the selected [DepositPhoto] into [photos]
     * Update [_photoListData]
     * (counter is not affected)
     *
     * @see [emitPhotos]
     */
    fun onPhotoMoved(from: Int, to: Int) {
        // The map cannot reorder entries, so the list is rearranged and the map is rebuilt in the
        // new order.
        val photoList = photos.values.toMutableList()
        val movedPhoto = photoList[from]

        photoList.removeAt(from)
        photoList.add(to, movedPhoto)
        photos.clear()
        photoList.map { photo ->
            photos[photo.key] = photo
        }

        // The moved photos may have crossed the free limit, so the disable flags are recomputed.
        updatePhotosByPhotoPack()
        emitPhotos()
    }

    fun onAddNewPhotoClicked() {
        // New photos are refused while an upload is running.
        if (totalUploadState.value?.uploadState == DepositPhoto.UploadState.UPLOADING) {
            _actionEvent.value = PhotoEvent.ActionEvent.ShowInsertionForbiddenWhileUploading
            return
        }

        val photoCounters = computePhotoCounters()

        when {
            // Open picker depending on permission
            photoCounters.allowedWithPayment > 0 -> {

                // With more photos than are free and the pack LiveData false, the click only turns
                // the pack LiveData on and does not open the picker.
                if (photos.size > maxFreePhotos && _photoPackEnabled.value == false) {
                    _photoPackEnabled.value = true
                } else {
                    // If permission is already granted the picker opens directly. Otherwise the
                    // view is asked to check the permission and answers through
                    // onStoragePermissionStateResult.
                    showPermissionOrResolveState(PhotoEvent.ActionEvent.CheckStoragePermission)
                }
            }
            // When neither branch matches, the click does nothing.
            photoCounters.disabled == photoCounters.maxPackPhotos -> {
                _photoPackEnabled.value = true
            }
        }
    }

    /**
     * @param isCameraAppAvailable indicate if camera is available on the device
     */
    fun onCameraAppAvailableResult(isCameraAppAvailable: Boolean) {
        // Only stored here; it is forwarded to the picker the next time
        // showPermissionOrResolveState grants access.
        this.isCameraAppAvailable = isCameraAppAvailable
    }

    /**
     * @param isPermissionGranted indicate if we already have the grant to access to the external storage
     */
    fun onStoragePermissionStateResult(isPermissionGranted: Boolean) {
        // Not yet granted means the next step asks the view to request the permission, whose
        // answer comes back through onStoragePermissionRequestResult.
        isStoragePermissionGranted = isPermissionGranted
        showPermissionOrResolveState(PhotoEvent.ActionEvent.RequestStoragePermission)
    }

    /**
     * @param isPermissionGranted indicate if the permission have been granted or not by the user
     */
    fun onStoragePermissionRequestResult(isPermissionGranted: Boolean) {
        isStoragePermissionGranted = isPermissionGranted
        // Last step of the chain: a refusal ends with the not-granted error instead of another
        // request.
        showPermissionOrResolveState(PhotoEvent.ActionEvent.ShowErrorPermissionNotGranted)
    }

    /**
     * Asks to display the storage permission rationale message
     */
    fun onShouldShowRequestPermissionRationale() {
        _messageEvent.value = PhotoEvent.MessageEvent.ShowPermissionRationalMessage
    }

    /**
     * @see [onStoragePermissionRequestResult]
     * If permission have been granted then display the picture source picker, else handle the
     * [resolveEvent] [PhotoEvent.ActionEvent]
     * @param resolveEvent the [PhotoEvent.ActionEvent] to resolve depending on the state of the
     * permission
     */
    private fun showPermissionOrResolveState(resolveEvent: PhotoEvent.ActionEvent) {

        // The same grant check ends every step of the permission chain, and only the fallback
        // event differs.
        _actionEvent.value = if (isStoragePermissionGranted) {
            PhotoEvent.ActionEvent.ShowPictureSourcePicker(isCameraAppAvailable)
        } else {
            resolveEvent
        }
    }
    // </editor-fold>

    // <editor-fold desc="Upload Photo">

    /**
     * Handle photo validation :
     * - Check that at least one photo have been added
     * - Update [totalUploadState] and [totalUploadRate] with information from the active
     *   operation of [PhotoUseCase.uploadPhotos]
     */
    fun onContinueClicked() {
        // If Error : Reset Error state (= error message gone) when user Retry
        resetErrorIfNeeded()

        // With no photos the upload state is forced back to IDLE and nothing is uploaded.
        if (photos.isEmpty()) { // user must have at least one photo
            _actionEvent.value = PhotoEvent.ActionEvent.ShowWarningNoPhoto
            _totalUploadState.value = UploadPhotoState(DepositPhoto.UploadState.IDLE)
        } else {
            // Previously uploaded photos are skipped, so a retry after an error sends only what
            // failed or never finished.
            handlePhotoUpload()
        }
    }

    fun onContinueWithoutPhotoButtonClicked() {
        // Navigates without any upload or photo check.
        _navigationEvent.value = NavigationEvent.SkipDepositPhotoEvent
    }

    private fun handlePhotoUpload() {
        // Cleared so that a failure from a previous attempt does not mark this attempt as failed.
        isUploadFailed = false
        // filter keeps the same instances as the map, and updateUploadData writes into those map
        // instances. The list passed to calculateTotalRateAndNotify therefore sees live rates, and
        // those rates start from 0 here.
        val photosToUpload = photos.values
            .onEach { photo ->
                if (!photo.isUploaded()) {
                    photo.uploadRate = 0
                }
            }
            .filterNot { it.isUploaded() }

        // Every photo already has its remote upload, so the step succeeds immediately without any
        // network call.
        if (photosToUpload.isEmpty()) { // nothing to upload, we already have all the remote names

            _totalUploadRate.value = 100
            _totalUploadState.value = UploadPhotoState(DepositPhoto.UploadState.UPLOADED)
            _navigationEvent.value = NavigationEvent.PhotoValidatedEvent
        } else {
            // Carries the number of photos being sent along with the UPLOADING state.
            _totalUploadState.value = UploadPhotoState(
                DepositPhoto.UploadState.UPLOADING,
                photosToUpload.size
            )
            _totalUploadRate.value = 0

            compositeDisposable.add(
                photoUseCase.uploadPhotos(photosToUpload, isParallelUpload)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        // doOnComplete runs before the subscriber's completion handler. It
                        // refetches pricing silently when the earlier fetch left no price and some
                        // photos are payable.
                        if (photoPrice.value == null && photos.size > maxFreePhotos) {
                            fetchOptionsPricing(isLoadingVisible = false)
                        }
                    }
                    .subscribe(
                        { resource ->

                            when (resource) {
                                is Resource.Loading -> {
                                    // In RxJava a throw inside an onNext lambda is routed to the
                                    // error handler, so a malformed Loading ends the whole upload
                                    // as an unknown error.
                                    val photo = resource.data
                                        ?: throw IllegalArgumentException("Loading must contain a photo")
                                    Timber.d("loading: [${photo.name}] ${photo.uploadRate}")
                                    updateUploadData(photo)
                                    emitPhotos()
                                    // The total is recomputed after every progress step.
                                    calculateTotalRateAndNotify(photosToUpload)
                                }
                                is Resource.Success -> {
                                    // A Success without a remote name also ends up in the error
                                    // handler.
                                    val photo = resource.data!!
                                    val remoteName = photo.remoteName
                                        ?: throw IllegalArgumentException(
                                            "Success must contain a photo with a remote name"
                                        )
                                    Timber.i("success: [${photo.name}] $remoteName")
                                    updateUploadData(photo)
                                    emitPhotos()
                                    calculateTotalRateAndNotify(photosToUpload)
                                }
                                is Resource.Error -> {
                                    // A per-photo error does not stop the stream; the remaining
                                    // photos continue, and the completion handler then reports
                                    // ERROR.
                                    depositTracker.sendTagForLoadPage(
                                            DepositTrackMapper.toTracking(
                                                    depositUseCase.getCurrentAdDeposit(),
                                                    "repository_photo_error"
                                            )
                                    )
                                    val exception = PhotoUploadException("resource error: upload ${resource.message}")
                                    Timber.e(exception)
                                    Crashlytics.logException(exception)
                                    Sentry.capture(exception)
                                    resource.data?.let { depositPhoto ->
                                        updateUploadData(depositPhoto)
                                        emitPhotos()
                                    }
                                    isUploadFailed = true
                                }
                            }
                        },
                        { error ->

                            val errorType = when (error) {
                                is FileNotFoundException -> "whole_upload_photo_file_not_found_error"
                                is SocketTimeoutException -> {
                                    // If the error is timeout, we turn off parallel upload
                                    isParallelUpload = false
                                    "whole_upload_photo_timeout_error"
                                }
                                is ConnectException -> "whole_upload_photo_connection_error"
                                is ProtocolException -> "whole_upload_photo_protocol_error"
                                else -> "whole_upload_photo_unknown_error"
                            }

                            depositTracker.sendTagForLoadPage(
                                    DepositTrackMapper.toTracking(
                                            depositUseCase.getCurrentAdDeposit(),
                                            errorType
                                    )
                            )
                            val exception = PhotoUploadException("onError: whole upload $error")
                            Timber.e(exception)
                            Crashlytics.logException(exception)
                            Sentry.capture(exception)
                            isUploadFailed = true
                            // The stream is terminated, so the completion handler will not run;
                            // the ERROR state is set here instead.
                            _totalUploadState.value = UploadPhotoState(DepositPhoto.UploadState.ERROR)
                        },
                        {
                            Timber.d("onComplete uploading")
                            if (isUploadFailed) {
                                _totalUploadState.value = UploadPhotoState(DepositPhoto.UploadState.ERROR)
                            } else {
                                _totalUploadState.value = UploadPhotoState(DepositPhoto.UploadState.UPLOADED)
                                _navigationEvent.value = NavigationEvent.PhotoValidatedEvent
                                // Navigation has already been emitted. A photo still lacking a
                                // remote name is only logged here.
                                if (photos.values.any { it.remoteName == null }) {
                                    val exception = Throwable("Photo without remoteName")
                                    Timber.e(exception)
                                    Crashlytics.logException(exception)
                                    Sentry.capture(exception)
                                }
                            }
                        }
                    )
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any running upload, thumbnail or pricing subscription so that no callback
        // touches LiveData after the ViewModel is cleared.
        compositeDisposable.clear()
    }

    private fun updateUploadData(photo: DepositPhoto) {
        // Copies only the upload fields onto the stored instance with the same key. If that photo
        // was deleted meanwhile, the update is ignored.
        photos[photo.key]?.run {
            uploadState = photo.uploadState
            uploadRate = photo.uploadRate
            remoteName = photo.remoteName
        }
    }

    private fun updateThumbnailData(photo: DepositPhoto) {
        // Same lookup as updateUploadData, limited to the thumbnail fields.
        photos[photo.key]?.run {
            thumbnailState = photo.thumbnailState
            thumbnailUri = photo.thumbnailUri
        }
    }

    private fun emitPhotos() {
        // The cache keeps every photo, disabled ones included, so a restore brings back the full
        // list. Only enabled photos are published to the view.
        val photoList: List<DepositPhoto> = photos.values.toList()
        photoUseCase.savePhotoList(photoList)
        // Display every non disabled Photo
        _photoListData.value = photoList.filter { photo -> !photo.isDisabled }
        // Any emission clears the displayed submit errors.
        resetErrorIfNeeded()
    }

    private fun resetErrorIfNeeded() {
        // Writing only when the list is non-empty avoids re-emitting and never turns null into a
        // value.
        if (!_errorEvent.value.isNullOrEmpty()) {
            _errorEvent.value = emptyList()
        }
    }

    private fun calculateTotalRateAndNotify(photosToPublish: List<DepositPhoto>) {
        // this will compute a total percentage according to the number of items
        val totalRate = photosToPublish.sumBy { it.uploadRate }.toFloat()
        // Called only after the empty check in handlePhotoUpload, so the size is never zero. For
        // example, 3 photos at 100, 50 and 0 give 150 / 3 = 50.
        val currentPercent = (totalRate / photosToPublish.size).toInt()

        // Emits only when the integer percentage actually changes.
        if (_totalUploadRate.value != currentPercent) {
            _totalUploadRate.value = currentPercent
        }
    }

    /**
     * Load the thumbnails of the photos which don't have one yet
     */
    private fun createThumbnailsIfNeeded() {
        // Photos whose earlier thumbnail load failed still have a null thumbnailUri, so they are
        // retried here on the next addition.
        val filter = photos.values.filter { photo ->
            photo.thumbnailUri == null
        }

        if (filter.isNotEmpty()) {
            compositeDisposable.add(
                photoUseCase.loadThumbnails(filter)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete {
                            // One emission after all thumbnails are done instead of one per
                            // thumbnail; the per-item handler only updates the map.
                            emitPhotos()
                            _actionEvent.value = PhotoEvent.ActionEvent.ShowPhotoInsertionAnimation
                        }
                        .subscribe(
                            { resource ->
                                resource.data?.let { photo -> updateThumbnailData(photo) }
                            },
                            { error ->
                                depositTracker.sendTagForLoadPage(
                                        DepositTrackMapper.toTracking(
                                                depositUseCase.getCurrentAdDeposit(),
                                                "thumbnail_photo_error"
                                        )
                                )
                                val exception = PhotoThumbnailException("Can't create thumbnails: $error")
                                Timber.e(exception)
                                Crashlytics.logException(exception)
                                Sentry.capture(exception)
                                // The whole batch is marked ERROR, including thumbnails that had
                                // already arrived.
                                filter.forEach {
                                    it.thumbnailState = ThumbnailState.ERROR
                                }
                                emitPhotos()
                            }
                        )
            )
        }
    }

    /**
     * User wants to exit from deposit Photo Fragment
     * Update [_navigationEvent]
     */
    fun onExitDepositClicked() {
        // Only emits the event; no cache or upload state is touched.
        _navigationEvent.value = NavigationEvent.ExitDepositEvent
    }

    /**
     * Handle Deposit Errors if any
     * Update [errorEvent]
     */
    fun onErrorReceived(submitErrors: DepositSubmitErrors?) {
        // Because errorEvent never returns to null, errors are mapped only the first time a submit
        // error arrives.
        if (_errorEvent.value == null && hasError(submitErrors)) {
            // Display deposit error
            displayDepositErrorIfNeeded(submitErrors?.errors)
        }
    }

    /**
     * @see [onErrorReceived]
     */
    private fun displayDepositErrorIfNeeded(errors: List<DepositFieldError>?) {
        // A null list becomes empty. Only errors keyed "images" are kept, and all other fields'
        // errors are dropped.
        _errorEvent.value = (errors ?: emptyList()).mapNotNull { currentError ->
            when (currentError.key) {
                // If errors contain images error then display it !
                "images" -> DepositPhotoErrorEvent(currentError.errorMessage)
                else -> null
            }
        }
    }

    /**
     * Track the display of the page, with the deposit errors if any
     */
    fun trackPageDisplayed(depositSubmitErrors: DepositSubmitErrors?) {

        // Sends the page-load tag together with the submit errors mapped by DepositTrackMapper.
        depositTracker.sendTagForLoadPage(
                DepositTrackMapper.toTracking(
                        depositUseCase.getCurrentAdDeposit(),
                        DepositTrackMapper.toSerenityTrackError(depositSubmitErrors)
                )
        )
    }
    // </editor-fold>

    companion object {
        /**
         * The Bundle key under which onSaveInstanceState stores the pending camera file, read back
         * when the ViewModel is built.
         */
        private const val KEY_CAMERA_PHOTO = "key_camera_photo"
    }

    /**
     * Custom Photo upload Exception, used for Crashlytics purposes
     */
    private class PhotoUploadException(message: String) : Exception(message)

    /**
     * Custom Photo thumbnail Exception, used for Crashlytics purposes
     */
    private class PhotoThumbnailException(message: String) : Exception(message)
}
