/*
 * Drives the photo step of a deposit form by turning UI events into changes of the shared
 * stepState, and persists photo lists through photoRepository. Each state change only takes effect
 * while the step is a ContentState. Most branches change state at once and then start coroutines
 * on viewModelScope for tracking, uploads or saving, so those coroutines have no fixed order among
 * themselves. Events it does not handle, and navigation other than AsyncShippingEvent, go to
 * DynamicFormViewModel.onEvent. Forward navigation is held back while the list is empty or a photo
 * is still uploading; otherwise the displayed photos are saved in a coroutine and the base
 * navigation runs.
 */
package app.deposit.photo2

import android.net.Uri
import androidx.lifecycle.viewModelScope
import ad.deposit.coroutine.DepositAnswerStore
import attachment.AttachmentMetadata
import com.google.android.gms.internal.ads.Oc
import app.dynamicform2.DynamicFormViewModel
import app.dynamicform2.Event2
import app.dynamicform2.MovePictureEvent
import app.dynamicform2.NavigationEvent2
import dynamicform.OnHideBanner
import dynamicform.OnOpenCamera
import dynamicform.OnOpenGallery
import app.dynamicform2.OnPhotoAddedFromCamera
import app.dynamicform2.OnPhotoAddedFromGallery
import dynamicform.OnPhotoPackClick
import app.dynamicform2.OnRemovePhoto
import app.dynamicform2.OnRemovePictureBackground
import app.dynamicform2.OnRemovePictureClick
import dynamicform.OnRemoveUploadingPhotos
import app.dynamicform2.OnRetryPhotoUpload
import app.dynamicform2.OnValidateModification
import app.dynamicform2.PPSCheckedEvent
import app.dynamicform2.PictureCardClickEvent
import obvenex.coroutines.DepositAnswersSaver
import obvenex.coroutines.DepositNavigationCoordinator
import obvenex.navigation2.AsyncShippingEvent
import fr.ixvator.domains.obvenex.models.form.AdImage
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.obvenex.BookInformationIsbn
import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhoto
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState
import fr.ixvator.features.obvenex.ui.pages.photo.utils.ZalraRixPhotoUriProviderImpl
import app.remote2.CompositeGateway
import java.util.Collections
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.logcat
import outcome.getOrDefault
import outcome.getOrNull
import app.listing10.PhotoErrorMessage
import photomapper.toPhotoModel
import photostate.ClearErrorAction
import app.deposit.state.ContentState
import app.deposit.state.DisplaySnackBarError
import photostate.OpenCameraAction
import photostate.PhotoPageState
import photostate.PhotoPreviewAction
import photostate.PhotosEmptyAction
import photostate.PhotosUploadingAction
import preferences.removeKey
import deposit.prefill.DepositPrefiller
import app.alerts.QuestionKey
import app.preferences.keys.SkipableSteps
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.TextResource
import app.tracking3.DepositAnalyticsTracker
import app.ads3.AdFormCoordinator
import app.ads3.GenericDelegate
import app.ads3.TaggedHandler
import fr.ixvator.usecases.user.GetUserUseCase
/**
 * tracker and photoTracker are kept here and also passed to the base constructor, so this class
 * and the base share the same instances.
 */
internal class PelraTiaViewModel(
	private val isbnSource: TaggedHandler,
	private val uploader: GenericDelegate,
	private val getUser: GetUserUseCase,
	private val adSource: GenericDelegate,
	private val cameraUriProvider: ZalraRixPhotoUriProviderImpl,
	private val photoRepository: DepositAnswerStore,
	private val photoTracker: DepositAnswersSaver,
	private val formRepository: DepositPrefiller,
	savedStateHandle: TaggedHandler,
	depositFormNavigationUseCase: DepositNavigationCoordinator,
	loadStepUseCase: AdFormCoordinator,
	gateway: CompositeGateway,
	private val tracker: DepositAnalyticsTracker,
	private val trackingSessions: Oc
) : DynamicFormViewModel(
	depositFormNavigationUseCase,
	tracker,
	loadStepUseCase,
	savedStateHandle,
	gateway,
	photoTracker,
) {

	/**
	 * The Channel has default capacity, so a send suspends until a collector takes the event, and
	 * receiveAsFlow hands each event to only one collector.
	 */
	private val events = Channel<Event2>()
	val eventFlow: Flow<Event2> = events.receiveAsFlow()

	override fun onEvent(dynamicFormEvent: Event2) {
		when (dynamicFormEvent) {
			is OnOpenGallery -> viewModelScope.launch {
				tracker.trackGalleryOpened()
			}
			is OnPhotoAddedFromGallery -> {
				// Tracking and photo handling run in separate coroutines, so one finishing or
				// failing does not wait on the other.
				viewModelScope.launch {
					tracker.trackGalleryPhotosAdded()
				}
				viewModelScope.launch {
					onPhotosSelected(dynamicFormEvent.photoUris)
				}
			}
			is OnRemovePhoto -> removePhotoByPath(dynamicFormEvent.path)
			is OnRemovePictureClick -> removePhotoByPath(dynamicFormEvent.path)
	        is OnRetryPhotoUpload -> retryPhotoUpload(dynamicFormEvent.path)
			is OnPhotoPackClick -> viewModelScope.launch {
				tracker.trackPhotoPackClick()
			}
			is OnHideBanner -> updateState { copy(action = ClearErrorAction) }
			is OnOpenCamera -> {
				// When the provider returns null, no camera action is set and CAMERA_UNSUPPORTED
				// is shown instead.
				val createTemporaryPhotoUri = cameraUriProvider.createTemporaryPhotoUri()
				if (createTemporaryPhotoUri != null) {
					updateState {
						copy(
							action = OpenCameraAction(isRecurrent = false, temporaryUri = createTemporaryPhotoUri),
						)
					}
				} else {
					showError(PhotoErrorMessage.CAMERA_UNSUPPORTED)
				}
			}
			is OnRemovePictureBackground -> viewModelScope.launch {
				// The processed picture is stored as already uploaded with its new name and url;
				// updatePhotoState then replaces the entry that has the same path at its current
				// position.
				val fromRemove = dynamicFormEvent.photoRemovalModel
				updatePhotoState(
					DepositPhoto(
						path = fromRemove.path,
						uploadState = DepositPhoto.UploadState.Uploaded(
							name = fromRemove.name,
							url = fromRemove.url
						),
						rotation = fromRemove.rotation
					)
				)
			}
			is PPSCheckedEvent -> {
				val isChecked = dynamicFormEvent.isChecked
				val contentState = stepState.value as? ContentState
				if (contentState != null) {
					// Only the not-activated-by-default state records the checkbox value;
					// DefaultPPSActivated ignores the event apart from a debug log.
					when (contentState.maxPhotoActivatedState) {
						is MaxPhotoActivatedState.PPSNotActivatedByDefault -> viewModelScope.launch {
							// The state is cast again inside update because it may have changed
							// between the check above and the time the coroutine runs.
							stepState.update {
								(it as? ContentState)?.copy(
									maxPhotoActivatedState = MaxPhotoActivatedState.PPSNotActivatedByDefault(isChecked)
								) ?: it
							}
						}
						is MaxPhotoActivatedState.DefaultPPSActivated ->
							logcat(LogPriority.DEBUG) {
								"PPS is already activated by default, it can be the " +
									"case for consumer goods categories."
							}
					}
				}
			}
			is PictureCardClickEvent -> {
				val index = dynamicFormEvent.index
				// An index past the end gives null, so it falls to the else branch and sets
				// PhotoPreviewAction with that index.
				val photoState = (stepState.value as? ContentState)?.photos?.getOrNull(index)
				// Tapping a failed card shows the upload error, retries the upload for its path
				// and records the retry click.
				if (photoState != null && photoState.uploadState == DepositPhoto.UploadState.Error) {
					showError(PhotoErrorMessage.PHOTO_UPLOAD_ERROR)
					retryPhotoUpload(photoState.path)
					viewModelScope.launch {
						tracker.trackPhotoRetryClick()
					}
				} else {
					val showPhotoPreview: ContentState.() -> PhotoPageState = {
						copy(action = PhotoPreviewAction(index))
					}
					updateState(showPhotoPreview)
				}
			}
			is MovePictureEvent -> {
				val fromPosition = dynamicFormEvent.fromPosition
				val toPosition = dynamicFormEvent.toPosition
				val currentState = stepState.value
				val contentState = currentState as? ContentState
				if (contentState != null) {
					val photos = contentState.photos
					val adapter = photos.indices
					// Positions are 1-based.
					val f = listOf(fromPosition - 1, toPosition - 1)
					if (f.all { it in adapter }) {
						val adRepository = photos.toMutableList()
						Collections.swap(adRepository, fromPosition - 1, toPosition - 1)
						// The screen state is written before the repository, and both writes run
						// in the same coroutine.
						viewModelScope.launch {
							updateState { copy(photos = adRepository.toImmutableList()) }
							photoRepository.updateImages(adRepository.map { it.toPhotoModel() })
						}
					}
				}
			}
			is OnPhotoAddedFromCamera -> viewModelScope.launch {
				onPhotosSelected(listOf(dynamicFormEvent.photoUri))
			}
			is OnValidateModification -> viewModelScope.launch {
				deleteImage(
					modificationDestinationPath = dynamicFormEvent.destinationPath,
					rotation = dynamicFormEvent.rotation,
					previousPath = dynamicFormEvent.sourcePath
				)
			}
			is OnRemoveUploadingPhotos -> {
				val currentState = stepState.value
				val contentState = currentState as? ContentState
				if (contentState != null) {
					// Idle, Error and Uploaded photos are kept; only photos still uploading are
					// dropped.
					val imageHeight = contentState.photos.filter {
						it.uploadState !is DepositPhoto.UploadState.Uploading
					}.toImmutableList()
					updateState { copy(photos = imageHeight) }
				}
				// The reload writes a localPath for stored images that lack one. The re-dispatch
				// that follows sees the filtered list, because updateState runs synchronously. If
				// the list is now empty it leads to PhotosEmptyAction; otherwise it leads to the
				// save and navigate branch.
				viewModelScope.launch { getImagesFromAnswers() }
				onEvent(NavigationEvent2(AsyncShippingEvent))
			}
			is NavigationEvent2 -> {
				if (dynamicFormEvent.onNavigationFormEvent !is AsyncShippingEvent) {
					super.onEvent(dynamicFormEvent)
				} else {
					val currentState = stepState.value
					val contentState = currentState as? ContentState
					// When the step is not a ContentState, both flags are false, so lastModel is
					// null and only the reload and the base navigation run.
					val isContentStateEmpty = contentState?.photos?.isEmpty() ?: false
					val isPhotoUploading = (contentState?.photos
						?.any { it.uploadState is DepositPhoto.UploadState.Uploading }
						?: false)

					if (isContentStateEmpty) {
						updateState { copy(action = PhotosEmptyAction) }
					} else {
						if(isPhotoUploading) {
							updateState { copy(action = PhotosUploadingAction) }
						} else {
							val lastModel = stepState.value as? ContentState
							lastModel?.let {
								// Only the first countDisplayedPhoto photos are saved; for
								// example, with 12 photos and a count of 10, photos 11 and 12 are
								// left out.
								val displayedPhotos = lastModel.photos.take(lastModel.countDisplayedPhoto)
								viewModelScope.launch {
									savePhotoAnswers(photos = displayedPhotos)
								}
							}
							viewModelScope.launch { getImagesFromAnswers() }
							super.onEvent(dynamicFormEvent)
						}
					}
				}
			}
			else -> super.onEvent(dynamicFormEvent)
		}
	}

	/**
	 * Each stored image uses its localPath when present and otherwise gets one through
	 * uploadAdImage; every result is marked Uploaded with the stored name and url.
	 */
	private suspend fun getImagesFromAnswers(): List<DepositPhoto> =
		photoRepository.getImages().map {
			val path = it.localPath ?: uploadAdImage(it)
			DepositPhoto(
				path = path,
				uploadState = DepositPhoto.UploadState.Uploaded(
					name = it.name,
					url = it.url
				),
				rotation = it.rotation
			)
		}

	/**
	 * The uploader call runs on uploader.tertiary. When the result holds no value, the remote url
	 * becomes the path. The chosen path is written back as localPath, so later loads skip the
	 * call.
	 */
	private suspend fun uploadAdImage(image: AdImage): String {
		val imageURL =  image.url
		val requestTimestampMillis = image.name
		val invoke = withContext(uploader.tertiary) { uploader.adToUpload(imageURL, requestTimestampMillis) }
		val localImageUrl = invoke.getOrDefault(image.url)
		photoRepository.replaceImage(image, image.copy(localPath = localImageUrl))
		return localImageUrl
	}

	/**
	 * A photo with a new path is appended. A photo whose path already exists replaces that entry
	 * at the same index, and a replacement at index 0 also resets the remove-background answer.
	 */
	private suspend fun updatePhotoState(photo: DepositPhoto) {
		val contentState = stepState.value as? ContentState ?: return
		val photos = contentState.photos.toMutableList()
		val indexOfFirst = photos.indexOfFirst { it.path == photo.path }
		if (indexOfFirst < 0) {
			photos.add(photo)
		} else {
			photos.removeAt(indexOfFirst)
			photos.add(indexOfFirst, photo)
			saveRemoveBackgroundAnswer(indexOfFirst)
		}
		val updatedPhotos = photos.toImmutableList()
		updateState { copy(photos = updatedPhotos) }
		// Only Uploaded persists the whole list to the repository; Error shows a snack bar, and
		// Idle or Uploading change only the screen.
		when (photo.uploadState) {
			DepositPhoto.UploadState.Error -> showError(PhotoErrorMessage.PHOTO_UPLOAD_ERROR)
			DepositPhoto.UploadState.Idle, is DepositPhoto.UploadState.Uploading -> {}
			is DepositPhoto.UploadState.Uploaded -> {
				photoRepository.updateImages(
					updatedPhotos.map {
						it.toPhotoModel()
					}
				)
			}
		}
	}

	/**
	 * Runs only for index 0. It removes SkipableSteps.KEY from the form step preferences and
	 * stores REMOVE_BACKGROUND as not answered yet.
	 */
	private suspend fun saveRemoveBackgroundAnswer(index: Int) {
		if (index == 0) {
			val value = (navigationUseCase as DepositNavigationCoordinator).formStepRepository.value
			removeKey(value.preferences, SkipableSteps.KEY)
			photoRepository.depositAnswersRepository.saveAnswer(
				FormAnswer.NotAnsweredYet(QuestionKey.REMOVE_BACKGROUND.questionIdentifier)
			)
		}
	}

	/**
	 * The message is carried as the state's action, so it replaces any action still set.
	 */
	private fun showError(message: PhotoErrorMessage) {
		updateState { copy(action = DisplaySnackBarError(message)) }
	}

	/**
	 * Does nothing unless the step is showing content. The transform runs on the value seen inside
	 * update, so a change made before the write is kept.
	 */
	private inline fun updateState(transform: ContentState.() -> PhotoPageState) {
		stepState.update { (it as? ContentState)?.transform() ?: it }
	}

	/**
	 * The default title comes from a string resource. Otherwise the loaded step's title is used,
	 * and an empty string is used when loading fails or the title is null.
	 */
	private suspend fun getStepTitle(useDefaultTitle: Boolean): TextResource {
		if (useDefaultTitle) {
			return StringIdTextResource(2132083343, emptyList())
		}
		val title = loadStepState().getOrNull()?.title
		return TextResource.fromString(title ?: "")
	}

	/**
	 * Every photo with a matching path is removed from the screen first; the stored answer is then
	 * deleted in a coroutine using the already filtered list.
	 */
	private fun removePhotoByPath(path: String) {
		val state = stepState.value as? ContentState ?: return
		val newPhotos = state.photos.filter { it.path != path }
		updateState { copy(photos = newPhotos.toImmutableList()) }
		viewModelScope.launch {
			deletePhotoAnswer(newPhotos, path)
		}
	}

	private suspend fun searchBookByIsbn(
		value: AttachmentMetadata,
		isbnInfo: BookInformationIsbn
	) {
		// Acts only when no photos exist yet and the ISBN info carries an image uri. Each list
		// emitted by isbnSource goes through the normal selection path.
		val state = stepState.value as? ContentState ?: return
		if (state.photos.isEmpty()) {
			val imageUri = isbnInfo.imageUri ?: return
			val url = imageUri

			isbnSource(listOf(url)).collect { uris -> onPhotosSelected(uris) }
		}
	}

	override fun onCleared() {
		// Base cleanup runs before the tracking sessions are cleared.
		super.onCleared()
		trackingSessions.e.remove("default_gallery")
		trackingSessions.logcat(LogPriority.DEBUG) { "Gallery tracking CANCELLED for session: default_gallery" }
		trackingSessions.d.clear()
		trackingSessions.e.clear()
		trackingSessions.logcat(LogPriority.DEBUG) { "All tracking sessions cleared" }
	}


	/**
	 * The path must match a photo in the current list. If none matches, the method logs, shows the
	 * upload error and starts no upload.
	 */
	fun retryPhotoUpload(path: String) {
		val contentState = stepState.value as? ContentState ?: return
		val photo = contentState.photos.firstOrNull {
			it.path == path
		}
		if (photo == null) {
			logcat(LogPriority.ERROR) { "Photo not found in the list" }
			showError(PhotoErrorMessage.PHOTO_UPLOAD_ERROR)
			return
		}
		viewModelScope.launch {
			uploadUserPhotos(path = path, modificationDestinationPath = photo)
		}
	}

	private fun onPhotosSelected(uris: List<Uri>) {
		// An empty selection shows PHOTO_SELECTION_ERROR. Otherwise the state is read inside the
		// coroutine, so savePhotos gets the photos present when it runs. If the step is not a
		// ContentState, the uris are dropped.
		if (uris.isEmpty()) {
			showError(PhotoErrorMessage.PHOTO_SELECTION_ERROR)
		} else {
			viewModelScope.launch {
				val previews = stepState.value
				val contentState = previews as? ContentState
				if (contentState != null) {
					savePhotos(photos = contentState.photos, uris = uris)
				}
			}
		}
	}
}
