/*
 * Backs the photo step of a form-based deposit flow. It builds a PhotoScreenState once at start-up
 * from the photos already saved as answers and from the quota result of isMaxPhotoActivated. That
 * state lives in _screenState, which changes as photos are added from the camera or gallery,
 * uploaded, reordered, rotated, removed or stripped of their background. Every upload emission
 * from PhotoUseCase comes back through onDepositPhotoCollected, which merges it into the list by
 * path, while one-shot UI effects go out through _fragmentEvent. Most mutators read
 * screenState.value and fall back to empty lists or early returns until the init coroutine has
 * published the first state. Leaving the step trims the photos to the allowed count, saves them as
 * answers, updates suggested criteria and then asks the base class to navigate.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.getLogger
import com.fenlelia.libraries.logger.tag
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.lifecycle.update
import fr.ixvator.config.entity.AdLifeFeatureFlags
import fr.ixvator.domains.adoptions.pricing.entity.GetAdOptionsRequest
import fr.ixvator.domains.adoptions.summary.usecase.IsMaxPhotoActivated
import fr.ixvator.features.obvenex.NavigationOption
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.NavigationStep
import fr.ixvator.domains.obvenex.models.photo.DepositPhoto
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.pages.PhotoUseCase
import fr.ixvator.domains.obvenex.usecases.prefill.SuggestedCriteriaZalraRixUseCase
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase
import fr.ixvator.features.obvenex.BookInformationIsbn
import fr.ixvator.features.obvenex.tracking.PhotoTracker
import fr.ixvator.features.obvenex.ui.formtemplate.FormTemplateViewModel
import fr.ixvator.features.obvenex.ui.formtemplate.NavigationFormEvent
import fr.ixvator.features.obvenex.ui.formtemplate.StepState
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoBackgroundRemovalState
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoPageError
import fr.ixvator.features.obvenex.ui.pages.photo.entities.toMaxPhotoActivatedState
import fr.ixvator.features.obvenex.ui.pages.photo.events.PhotoFragmentEvent
import fr.ixvator.features.obvenex.ui.pages.photo.events.PhotoScreenEvent
import fr.ixvator.features.obvenex.ui.pages.photo.utils.AdUriProvider
import fr.ixvator.libraries.adoptions.design.R
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.libraries.resultof.successOrThrow
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.launchSilently
import org.jetbrains.annotations.VisibleForTesting
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * navigationUseCase, getStepInfoUseCase and tracker are forwarded to FormTemplateViewModel.
 * navigationUseCase and isMaxPhotoActivated are also read directly in init.
 */
@HiltViewModel
public class PhotoViewModel @Inject constructor(
    navigationUseCase: NavigationUseCase,
    isMaxPhotoActivated: IsMaxPhotoActivated,
    getStepInfoUseCase: GetStepInfoUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val uriProvider: AdUriProvider,
    private val photoUseCase: PhotoUseCase,
    private val suggestedCriteriaZalraRixUseCase: SuggestedCriteriaZalraRixUseCase,
    tracker: PhotoTracker
) : FormTemplateViewModel(
    navigationUseCase = navigationUseCase,
    getStepInfoUseCase = getStepInfoUseCase,
    tracker = tracker
) {
    /**
     * Holds the uri handed to the camera by the last onImageFromCameraCalled, so that
     * onPhotoAddedFromCamera can read it back after the capture. It stays null until the camera is
     * first launched.
     */
    @VisibleForTesting
    internal var lastPhotoUri: Uri? = null

    /**
     * Has no value until init finishes the quota lookup, so every reader has to handle null.
     */
    @VisibleForTesting
    internal val _screenState: MutableLiveData<PhotoScreenState> = MutableLiveData()
    public val screenState: LiveData<PhotoScreenState> = _screenState
    /**
     * Carries one-shot effects such as the camera launch, the error screen, the warnings and photo
     * modification, kept apart from screenState so that none of them is stored as part of the
     * screen's state.
     */
    private val _fragmentEvent = SingleLiveEvent<PhotoFragmentEvent>()
    public val fragmentEvent: LiveData<PhotoFragmentEvent> = _fragmentEvent
    private val bookInformationNavigation: NavigationOption?
        get() = savedStateHandle[BOOK_INFORMATION_NAVIGATION_KEY]
    /**
     * Read from the saved state on each access. When it carries an imageUri, handleBookInformation
     * adds that image as a photo.
     */
    private val bookInformation: BookInformationIsbn?
        get() = savedStateHandle[BOOK_INFORMATION_KEY]

    init {
        // Runs once per ViewModel. It loads the saved photos, builds the quota request for the
        // current journey and publishes the first state. If anything inside runCatching throws or
        // the quota call fails, it shows the error screen instead.
        viewModelScope.launch {
            val photos = mutableListOf<DepositPhoto>()
            val imagesFromAnswers = photoUseCase.getPhotosFromAnswers()
            // Saved photos are wrapped as OnlinePhoto, so they carry no upload state and never
            // trigger the not-uploaded warning in onNavigateToNextStep.
            photos.addAll(imagesFromAnswers.map { DepositPhoto.OnlinePhoto(it.url, it.name) })

            val navigationContext = getNavigationContext().await()
            val depositUserJourney = navigationContext.userJourney
            val listId = navigationContext.listId

            runCatching {
                // A non-numeric id makes toInt throw, and runCatching turns that into
                // ShowErrorScreen.
                val subCategoryId = photoUseCase.getSubcategoryId().toInt()
                val request = when (depositUserJourney) {
                    DepositUserJourney.INSERTION -> {
                        GetAdOptionsRequest.DepositRequest(subCategoryId)
                    }

                    // Editing and prolonging refer to an existing ad, so listId must be present
                    // and numeric. A null listId makes requireNotNull throw, which also ends in
                    // the error screen.
                    DepositUserJourney.EDITION -> {
                        GetAdOptionsRequest.EditRequest(
                            listId = requireNotNull(listId).toLong(),
                            subCategoryId = subCategoryId
                        )
                    }

                    DepositUserJourney.PROLONG -> {
                        GetAdOptionsRequest.ProlongRequest(
                            listId = requireNotNull(listId).toLong(),
                            subCategoryId = subCategoryId
                        )
                    }
                }
                // successOrThrow turns a Failure into an exception through
                // photoActivationErrorMapper, so a failed quota call takes the same onFailure path
                // as the parsing errors.
                isMaxPhotoActivated(request).successOrThrow(
                    ResultOf.Failure::photoActivationErrorMapper
                )
            }
                // Cancellation must reach the coroutine instead of showing the error screen
                .onFailure { if (it is CancellationException) throw it }
                .fold(
                    onSuccess = { maxPhotoActivationState ->
                        val maxPhotoActivatedState = maxPhotoActivationState.toMaxPhotoActivatedState(
                            photosCount = photos.size
                        )
                        val subTitle = getStepState().successOrNull()?.copy(subTitle = null)

                        updateScreenState(
                            step = subTitle,
                            subtitle = getSubtitle(
                                isPPSActivated = (maxPhotoActivatedState as? MaxPhotoActivatedState.PPSNotActivatedByDefault)?.isActivatedByUser
                                    ?: false
                            ),
                            maxPhotoActivationState = maxPhotoActivatedState,
                            isFirstStep = navigationUseCase.getCurrentStep()
                                ?.let { step -> navigationUseCase.isFirstStep(NavigationStep(step = step)) }
                                ?: false,
                            photos = photos,
                            cameraPermissionState = CameraPermissionState.PermissionNeedToBeAsked
                        )

                        if (photos.isEmpty()) {
                            // On success, toMaxPhotoActivatedState gets photos.size as the count.
                            // The StepState has its subtitle nulled, and the text appears through
                            // subtitleMessage instead, or as the PPS text when the user already
                            // activated PPS. Camera permission starts as still to be asked. The
                            // book image is only added when answers held no photos, so it is never
                            // stacked on top of saved ones.
                            handleBookInformation(photos)
                        }
                    },
                    onFailure = {
                        _fragmentEvent.value = PhotoFragmentEvent.ShowErrorScreen
                    }
                )
        }
    }

    // Region BookInformation

    public suspend fun handleBookInformation(photos: MutableList<DepositPhoto>) {
        // Returns without changes when no book information or image was saved.
        val uri = bookInformation?.imageUri ?: return
        // When the provider returns null, the photo list is left untouched.
        uriProvider.createDepositPhotoFromUri(
            uri = uri,
            shouldClearUri = true
        )?.let { depositPhoto ->
            photos.add(depositPhoto)
            // Only LocalPhoto emissions are kept, and the first one also opens the camera through
            // onImageFromCameraCalled.
            var cameraLaunched = false
            // The photo is added to init's list after that list was already copied into state, so
            // it reaches the UI only through onDepositPhotoCollected, which appends it by path.
            // collect suspends until the upload flow completes, which keeps init's coroutine
            // running for the whole upload.
            photoUseCase.onPhotoAdded(
                fileName = depositPhoto.path
            )
                .filterIsInstance<DepositPhoto.LocalPhoto>()
                .onEach {
                    if (!cameraLaunched) {
                        cameraLaunched = true
                        onImageFromCameraCalled()
                    }
                    // This update runs for every LocalPhoto emission, before
                    // onDepositPhotoCollected merges that emission.
                    _screenState.update(handleBookInformationCameraUpdate)
                }
                .collect(::onDepositPhotoCollected)
        }
    }

    // Endregion

    // Region Camera
    public fun onImageFromCameraCalled() {
        // When the provider returns no uri, the camera is not launched and a selection error is
        // shown instead.
        val uri = uriProvider.getPhotoUri()
        if (uri != null) {
            _fragmentEvent.value = PhotoFragmentEvent.LaunchCamera(uri)
            // Stored so that the captured file can be located once the camera returns.
            lastPhotoUri = uri
        } else {
            displayError(PhotoPageError.PHOTO_SELECTION_ERROR)
        }
    }

    /**
     * Gallery uris go through the same duplicate and quota checks in addPhotos as camera captures.
     */
    public fun onPhotoAddedFromGallery(photoUris: List<String>) {
        addPhotos(photoPaths = photoUris)
    }

    public fun onPhotoAddedFromCamera() {
        // lastPhotoUri is never cleared. A second call therefore sends the same path again, and
        // addPhotos reports it as duplicated while that photo is still listed.
        lastPhotoUri
            ?.let { uri -> addPhotos(photoPaths = listOf(uri.toString())) }
            ?: displayError(PhotoPageError.PHOTO_SELECTION_ERROR)
    }
    // Endregion

    // Region Photos

    public fun updateScreenState(
        step: StepState?,
        subtitle: SubtitleMessage,
        maxPhotoActivationState: MaxPhotoActivatedState,
        isFirstStep: Boolean,
        photos: List<DepositPhoto>,
        cameraPermissionState: CameraPermissionState
    ) {
        // A missing StepState, for example after a failed getStepState in init, shows the error
        // screen rather than publishing a partial state.
        if (step == null) {
            _fragmentEvent.value = PhotoFragmentEvent.ShowErrorScreen
        } else {
            // Each call resets the transient fields: no action, no dialog and the button container
            // shown. remainingPhotoDisplayCount starts at uploadablePhotoCount.
            _screenState.value = PhotoScreenState(
                step = step,
                subtitleMessage = subtitle,
                showButtonContainer = true,
                oneMorePictureDialogShown = false,
                isFirstStep = isFirstStep,
                maxPhotoActivatedState = maxPhotoActivationState,
                photoScreenAction = PhotoScreenAction.None,
                remainingPhotoDisplayCount = maxPhotoActivationState.uploadablePhotoCount,
                photos = photos.toImmutableList(),
                cameraPermissionState = cameraPermissionState
            )
        }
    }

    /**
     * A next-step event goes through onNavigateToNextStep so the no-photo and not-uploaded checks
     * run first. Other navigation events go straight to the base class, and unlisted events are
     * ignored.
     */
    public fun onEvent(event: PhotoScreenEvent) {
        when (event) {
            is PhotoScreenEvent.NavigationEvent -> {
                if (event.onNavigationFormEvent is NavigationFormEvent.OnNextStepEvent) {
                    onNavigateToNextStep()
                } else {
                    onNavigationEventReceived(event = event.onNavigationFormEvent)
                }
            }

            is PhotoScreenEvent.OnPPSChecked -> onPPSChecked(event.isChecked)
            PhotoScreenEvent.OnQuotasBannerClick -> onQuotasBannerClick()
            is PhotoScreenEvent.OnPictureCardClick -> onPictureCardClick(event.index)
            is PhotoScreenEvent.OnRemovePictureClick -> removePhoto(
                index = event.index
            )

            is PhotoScreenEvent.OnRemovePictureBackground -> removePictureBackground(event.photoRemovalModel)
            is PhotoScreenEvent.CancelRemovePictureBackground -> cancelRemovePictureBackground()
            PhotoScreenEvent.OnPermissionRefused -> displayError(PhotoPageError.PERMISSION_REFUSED)
            PhotoScreenEvent.ActionDone -> _screenState.update(photoScreenActionDoneUpdate)
            else -> Unit
        }
    }

    /**
     * Positions arrive offset by one from the indices of photos, so fromIndex 1 and toIndex 3
     * become 0 and 2. The move is dropped when either shifted index lies outside photos, which is
     * always the case when there is no state, because the range is then empty.
     */
    public fun onMovePicture(fromIndex: Int, toIndex: Int) {
        val fromNewIndex = fromIndex - 1
        val toNewIndex = toIndex - 1
        val indices = screenState.value?.photos?.indices ?: emptyList()
        if (!listOf(toNewIndex, fromNewIndex).any { it !in indices }) {
            _screenState.update {
                onMovePictureUpdate(
                    fromIndex = fromNewIndex,
                    toIndex = toNewIndex
                )
            }
        }
    }

    /**
     * Errors are written into the screen state through displayErrorUpdate rather than sent as
     * fragment events.
     */
    public fun displayError(photoPageError: PhotoPageError) {
        _screenState.update(displayErrorUpdate(photoPageError = photoPageError))
    }

    public fun onDisplayPhotoPicker() {
        _screenState.update(photoPickerUpdate)
    }

    /**
     * Retrying comes first. If any LocalPhoto is in Error, every such photo is uploaded again and
     * this call does not navigate. Only when no upload has failed does it go to the next step.
     */
    public fun requestPhotoUpload() {
        val photosToUpload: List<DepositPhoto> = screenState.value?.photos.orEmpty()
        val photosToRetry = photosToUpload
            .filterIsInstance<DepositPhoto.LocalPhoto>()
            .filter { it.uploadState == DepositPhoto.LocalPhoto.UploadState.Error }

        if (photosToRetry.isNotEmpty()) {
            photosToRetry.forEach { photo ->
                retryUpload(photo.path)
            }
        } else {
            goToNextStep()
        }
    }

    /**
     * Goes to the next step without any of the checks made by onNavigateToNextStep or
     * requestPhotoUpload.
     */
    public fun onNextButtonClickNoWarning() {
        goToNextStep()
    }

    /**
     * Removes every photo with this path, then saves the shortened list as answers in a coroutine.
     */
    public fun removePhoto(path: String) {
        val updatedPhotos = screenState.value?.photos.orEmpty().toMutableList().apply {
            removeIf { photo -> photo.path == path }
        }
        _screenState.update(removePhotoUpdate(updatedPhotos = updatedPhotos))
        // Must run after the state update, so the count it compares against the limit already
        // excludes the removed photo. With isRemoving set, it can only call onPPSChecked(false)
        // and never switches PPS on.
        updatePPSActivation(isRemoving = true)
        viewModelScope.launch {
            photoUseCase.addDepositPhotoToAnswers(updatedPhotos)
        }
    }

    /**
     * Throws IllegalStateException when no LocalPhoto has this path, for example for an online
     * photo. requestPhotoUpload only passes paths of failed LocalPhotos.
     */
    public fun retryUpload(path: String) {
        val photo = checkNotNull(
            screenState.value?.photos?.filterIsInstance<DepositPhoto.LocalPhoto>()
                ?.find { photo -> photo.path == path }
        ) { "LocalPhoto with path value must be present in photos" }
        viewModelScope.launch {
            // The upload restarts with the photo's stored rotation, and each emission replaces the
            // entry that has the same path.
            photoUseCase.onPhotoAdded(
                fileName = path,
                rotation = photo.rotation
            ).collect(::onDepositPhotoCollected)
        }
    }

    /**
     * Sends the photo through onPhotoAdded again with the new rotation. Each emission replaces the
     * entry with the same path.
     */
    public fun rotatePhoto(path: String, rotation: Int) {
        viewModelScope.launch {
            photoUseCase.onPhotoAdded(
                fileName = path,
                rotation = rotation
            ).collect(::onDepositPhotoCollected)
        }
    }

    // REGION PPS

    private fun onQuotasBannerClick() {
        _fragmentEvent.value = PhotoFragmentEvent.OnQuotasBannerClick
    }

    /**
     * An index that holds a photo opens photo modification. Any other index, including every index
     * when there is no state, falls back to onPictureCardClickUpdate.
     */
    private fun onPictureCardClick(index: Int) {
        val photoEvent = screenState.value?.photos?.getOrNull(index)?.let {
            PhotoFragmentEvent.LaunchPhotoModification(
                photo = it
            )
        }
        photoEvent?.let { _fragmentEvent.value = it }
            ?: _screenState.update(onPictureCardClickUpdate(index = index))
    }

    public fun onModalAction(action: PhotoScreenModalAction) {
        _screenState.update(onModalActionUpdate(action = action))
    }

    // Endregion

    public fun onNavigateToNextStep() {
        // The checks run in order. With the skip flag on and no photos, it goes straight on.
        // Otherwise, no photos shows a warning, and any LocalPhoto whose state is not Uploaded
        // shows the not-uploaded warning. Online photos never block.
        val photos = screenState.value?.photos.orEmpty()

        when {
            AdLifeFeatureFlags.DepositSkipNoPhotoWarningDialog.isEnabled() && photos.isEmpty() -> {
                goToNextStep()
            }

            photos.isEmpty() -> {
                _fragmentEvent.value = PhotoFragmentEvent.ShowWarningNoPhoto
            }

            photos.filterIsInstance<DepositPhoto.LocalPhoto>().any {
                it.uploadState !is DepositPhoto.LocalPhoto.UploadState.Uploaded
            } -> {
                _fragmentEvent.value = PhotoFragmentEvent.ShowWarningPhotoNotUploaded
            }

            else -> goToNextStep()
        }
    }

    @VisibleForTesting
    internal fun goToNextStep() {
        viewModelScope.launchSilently {
            val maxPhotoActivatedState = screenState.value?.maxPhotoActivatedState
            // With this flag disabled, every photo is kept. Otherwise the count comes from the
            // quota, using uploadablePhotoCountWithPps only when the user activated PPS. For
            // example, 7 photos with uploadablePhotoCount 5 and PPS not activated keep 5.
            var photosCount = if (AdLifeFeatureFlags.ZalraRixSubmitClearImagesV2.isDisabled()) {
                screenState.value?.photos?.size ?: 0
            } else {
                when (maxPhotoActivatedState) {
                    is MaxPhotoActivatedState.DefaultPPSActivated -> maxPhotoActivatedState.uploadablePhotoCount

                    is MaxPhotoActivatedState.PPSNotActivatedByDefault -> {
                        if (maxPhotoActivatedState.isActivatedByUser) {
                            maxPhotoActivatedState.uploadablePhotoCountWithPps
                        } else {
                            maxPhotoActivatedState.uploadablePhotoCount
                        }
                    }

                    null -> screenState.value?.photos?.size ?: 0
                }
            }

            // take keeps the first photosCount photos in screen order, so the user's ordering
            // decides which ones are saved. When there is no state, an empty list is saved.
            screenState.value?.photos?.take(photosCount).orEmpty().also { photosFromState ->
                photoUseCase.addDepositPhotoToAnswers(photosFromState)
            }

            // Must come after the answers are saved, because it reads the first photo back from
            // the answers.
            processSuggestedCriteria()
            // Navigation is requested only after the suggested-criteria update has returned.
            onNavigationEventReceived(event = NavigationFormEvent.OnNextStepEvent)
        }
    }

    /**
     * Passes the first saved photo's url to the suggested-criteria update, or null when no photo
     * is saved.
     */
    public suspend fun processSuggestedCriteria() {
        getNavigationContext().await().also { navigationContext ->
            suggestedCriteriaZalraRixUseCase
                .updatePresetValuesFromSuggestedCriteria(
                    depositUserJourney = navigationContext.userJourney,
                    imageUrl = photoUseCase.getPhotosFromAnswers()
                        .firstOrNull()?.url
                )
        }
    }

    /**
     * An index that holds no photo is reported through the logger rather than thrown.
     */
    public fun removePhoto(index: Int) {
        val path = screenState.value?.photos?.getOrNull(index)?.path
        path?.let(::removePhoto) ?: getLogger().report(
            throwable = IllegalAccessException("Photo index out of bounds")
        )
    }

    /**
     * PPS counts as needed when the photos exceed uploadablePhotoCount or the user already
     * activated it. For example, 6 photos against a count of 5 leads to onPPSChecked(true). During
     * a removal an active PPS is left untouched.
     */
    public fun updatePPSActivation(isRemoving: Boolean = false) {
        val currentScreenState: PhotoScreenState = screenState.value ?: return
        val maxPhotoActivatedState = currentScreenState.maxPhotoActivatedState
        val isActivatedByUser =
            (maxPhotoActivatedState as? MaxPhotoActivatedState.PPSNotActivatedByDefault)?.isActivatedByUser
                ?: false
        val isPPSActivated =
            currentScreenState.photos.size > maxPhotoActivatedState.uploadablePhotoCount || isActivatedByUser

        if (!(isPPSActivated && isRemoving)) {
            onPPSChecked(isChecked = isPPSActivated)
        }
    }

    @VisibleForTesting
    internal fun addPhotos(photoPaths: List<String>) {
        // An empty selection is treated as a selection error.
        if (photoPaths.isEmpty()) {
            displayError(PhotoPageError.PHOTO_SELECTION_ERROR)
        } else {
            viewModelScope.launch {
                val currentPhotos = screenState.value?.photos.orEmpty()
                val currentPaths = currentPhotos.map { it.path }
                // Paths already on screen are dropped first, so duplicates never use up any quota.
                val filteredPhotos = photoPaths.filterNot(currentPaths::contains)
                // This is the number of slots still free. getMaxPhotoCount returns 0 when there is
                // no screen state, so the difference can go negative. It is clamped at zero, which
                // happens if the screen already holds more photos than the limit.
                val maxPhotoLimit = (getMaxPhotoCount() - currentPhotos.size).coerceAtLeast(0)
                // Example: a limit of 10, 8 photos shown and 4 new distinct paths gives 2 free
                // slots. Two paths are taken and the quota error is shown, yet those two are still
                // added.
                val allowedNewPhotos = filteredPhotos.take(maxPhotoLimit)

                // At most one error is shown, and the quota error wins when both the quota and a
                // duplicate apply.
                if (filteredPhotos.size > allowedNewPhotos.size) {
                    displayError(PhotoPageError.MAX_PHOTO_REACHED_ERROR)
                } else if (photoPaths.size > filteredPhotos.size) {
                    displayError(PhotoPageError.PHOTO_DUPLICATED_ERROR)
                }

                if (allowedNewPhotos.isNotEmpty()) {
                    // The selection goes into state before the uploads start, so
                    // updatePPSActivation already sees the larger count. Each upload emission then
                    // replaces its photo by path.
                    _screenState.update(addPhotosUpdate(allowedNewPhotos))
                    updatePPSActivation()
                    photoUseCase.onPhotosAdded(uris = allowedNewPhotos)
                        .collect(::onDepositPhotoCollected)
                }
            }
        }
    }

    /**
     * Single merge point for upload emissions. An emission in Error both replaces the photo and
     * shows PHOTO_UPLOAD_ERROR, once per such emission.
     */
    public fun onDepositPhotoCollected(depositPhoto: DepositPhoto.LocalPhoto) {
        _screenState.update {
            copy(photos = getNewDepositPhotos(depositPhoto).toImmutableList())
        }
        if (depositPhoto.uploadState is DepositPhoto.LocalPhoto.UploadState.Error) {
            displayError(PhotoPageError.PHOTO_UPLOAD_ERROR)
        }
    }

    /**
     * Builds a new list that replaces the photo with the same path at its current position, or
     * appends it when that path is absent. The state itself is not changed here.
     */
    public fun getNewDepositPhotos(depositPhoto: DepositPhoto): List<DepositPhoto> {
        val currentPhotos = screenState.value?.photos.orEmpty().toMutableList()
        val index = currentPhotos.indexOfFirst { it.path == depositPhoto.path }
        if (index >= 0) {
            currentPhotos.removeAt(index)
            currentPhotos.add(index, depositPhoto)
        } else {
            currentPhotos.add(depositPhoto)
        }
        return currentPhotos
    }

    /**
     * Returns the limit including PPS photos whenever PPS is not on by default, whether or not the
     * user activated it. Returns 0 before the first state.
     */
    public fun getMaxPhotoCount(): Int {
        val state = screenState.value ?: return 0
        return when (val maxPhotoActivatedState = state.maxPhotoActivatedState) {
            is MaxPhotoActivatedState.DefaultPPSActivated -> maxPhotoActivatedState.uploadablePhotoCount
            is MaxPhotoActivatedState.PPSNotActivatedByDefault -> maxPhotoActivatedState.uploadablePhotoCountWithPps
        }
    }

    public fun setSubmitButtonState(isLoading: Boolean) {
        _screenState.update(submitButtonStateUpdate(isLoading))
    }

    /**
     * Validates the background removal, then reloads the answers only to check that some photos
     * exist. The list shown on screen, not the reloaded one, is what gets edited.
     */
    public fun removePictureBackground(photoRemovalState: PhotoBackgroundRemovalState) {
        viewModelScope.launch {
            val currentPhotos = photoUseCase
                .validateBackgroundlessPhoto()
                .let { photoUseCase.getPhotosFromAnswers() }
                .toMutableList()

            when {
                currentPhotos.isEmpty() -> {
                    displayError(PhotoPageError.PHOTO_SELECTION_ERROR)
                    _screenState.update(removePictureBackgroundEmptyUpdate)
                }

                else -> {
                    val newPhotoList = screenState.value?.photos.orEmpty().toMutableList().apply {
                        if (isNotEmpty()) {
                            // Only position 0 is replaced, by the backgroundless url under the
                            // original filename. An empty list is left unchanged.
                            removeFirst()
                            add(
                                0,
                                DepositPhoto.OnlinePhoto(
                                    photoRemovalState.backgroundlessPhotoUrl,
                                    photoRemovalState.originalPhotoFilename
                                )
                            )
                        }
                    }
                    // The answers are saved first, then the removal answer, then state.
                    // removePictureBackgroundEmptyUpdate is applied in both branches.
                    photoUseCase.addDepositPhotoToAnswers(newPhotoList.toImmutableList())
                    photoUseCase.updateBackgroundRemovalAnswer(
                        photoRemovalState.originalPhotoFilename
                    )
                    _screenState.update(removePictureBackgroundUpdate(newPhotoList.toImmutableList()))
                    _screenState.update(removePictureBackgroundEmptyUpdate)
                }
            }
        }
    }

    public fun cancelRemovePictureBackground() {
        viewModelScope.launch {
            // Called with no filename here, unlike removePictureBackground, before the cancel
            // update is applied to state.
            photoUseCase.updateBackgroundRemovalAnswer()
            _screenState.update(cancelRemovePictureBackgroundUpdate)
        }
    }

    public fun onBottomSheetAction(action: PhotoScreenBottomSheetAction) {
        _screenState.update(onBottomSheetActionUpdate(action = action))
    }

    public fun onPPSChecked(isChecked: Boolean) {
        // This local value shadows the LiveData property and is the snapshot taken at call time.
        val screenState: PhotoScreenState = screenState.value ?: return
        when (val maxPhotoActivatedState = screenState.maxPhotoActivatedState) {
            is MaxPhotoActivatedState.PPSNotActivatedByDefault -> {
                // Only the optional-PPS case changes anything. setPpsChecked runs on that
                // snapshot, with this ViewModel as tracker.
                viewModelScope.launch {
                    screenState.setPpsChecked(
                        isChecked = isChecked,
                        tracker = this@PhotoViewModel
                    )
                }
            }

            is MaxPhotoActivatedState.DefaultPPSActivated -> {
                // When PPS is on by default there is nothing to toggle, so the request is only
                // logged at debug level.
                val priority = Logger.Priority.DEBUG
                val logger = Logger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(
                        priority,
                        tag(this),
                        "PPS is already activated by default, it can be the case for consumer goods categories."
                    )
                }
            }
        }
    }

    /**
     * The PPS subtitle is a fixed string resource. Otherwise the step's own subtitle is used, and
     * that may be null.
     */
    public suspend fun getSubtitle(isPPSActivated: Boolean): SubtitleMessage = if (isPPSActivated) {
        SubtitleMessage.ResIdMessage(
            res = R.string.ad_options_design_edit_location_screen_pps_subtitle
        )
    } else {
        val subTitle = getStepState().successOrNull()?.subTitle
        SubtitleMessage.StringMessage(message = subTitle)
    }

    /**
     * SavedStateHandle keys read by bookInformation and bookInformationNavigation.
     */
    internal companion object {
        const val BOOK_INFORMATION_KEY: String = "BOOK_INFORMATION_KEY"
        const val BOOK_INFORMATION_NAVIGATION_KEY: String = "BOOK_INFORMATION_NAVIGATION_KEY"
    }
}
