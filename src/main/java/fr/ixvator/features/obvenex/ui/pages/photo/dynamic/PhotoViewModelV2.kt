/*
 * Builds the photo step of the deposit form on top of the shared dynamic-form view model. On
 * creation it reads the photos already stored in the answers, asks whether the max-photo option
 * applies to the current journey, and publishes either a Success or an Error photo screen state
 * into externalInfoStateFlow. Picture-card clicks then turn that Success state into a one-off
 * screen action, and every other event goes to the parent class.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.dynamic

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.domains.adoptions.pricing.entity.GetAdOptionsRequest
import fr.ixvator.domains.adoptions.summary.usecase.IsMaxPhotoActivated
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.photo.DepositPhoto
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase
import fr.ixvator.domains.obvenex.usecases.pages.PhotoUseCase
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase
import fr.ixvator.features.obvenex.tracking.PhotoTracker
import fr.ixvator.features.obvenex.ui.dynamicform.AbstractDynamicFormViewModel
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.pages.photo.entities.toMaxPhotoActivatedState
import fr.ixvator.libraries.resultof.successOrThrow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

@HiltViewModel
class PhotoViewModelV2 @Inject constructor(
    photoUseCase: PhotoUseCase,
    private val isMaxPhotoActivated: IsMaxPhotoActivated,
    answersDepositUseCase: AnswersDepositUseCase,
    getDynamicFormUseCase: GetDynamicFormUseCase,
    navigationUseCase: NavigationUseCase,
    getStepInfoUseCase: GetStepInfoUseCase,
    questionsUseCase: QuestionsUseCase,
    tracker: PhotoTracker
) : AbstractDynamicFormViewModel(
    navigationUseCase = navigationUseCase,
    tracker = tracker,
    getStepInfoUseCase = getStepInfoUseCase,
    getDynamicFormUseCase = getDynamicFormUseCase,
    questionsUseCase = questionsUseCase,
    answersDepositUseCase = answersDepositUseCase
) {

    private val photoUseCase: PhotoUseCase = photoUseCase

    init {
        viewModelScope.launch {
            val existingPhoto = photoUseCase.getPhotosFromAnswers()
            // Stored photos are shown as online photos with their url and name, and their count is
            // passed to toMaxPhotoActivatedState below.
            val onlinePhotos = existingPhoto.map { DepositPhoto.OnlinePhoto(it.url, it.name) }

            // The request needs listId and userJourney, so the navigation context must be awaited
            // before the option check.
            val navigationContext = getNavigationContext().await()
            // runCatching gathers thrown exceptions, and failed results rethrown by successOrThrow
            // as their throwableError, into one failure so the when below handles both the same
            // way.
            val maxPhotoActivationResult = kotlin.runCatching {
                isMaxPhotoActivated(
                    getRequestType(
                        subCategoryId = photoUseCase.getSubcategoryId().toInt(),
                        listId = navigationContext.listId,
                        userJourney = navigationContext.userJourney
                    )
                ).successOrThrow { it.throwableError }
            }.onFailure {
                // Cancellation is rethrown so a cancelled coroutine stops instead of publishing
                // the Error state.
                if (it is CancellationException) throw it
            }
            when {
                maxPhotoActivationResult.isSuccess -> {
                    val maxPhotoActivatedState = maxPhotoActivationResult.getOrThrow()
                        .toMaxPhotoActivatedState(photoCount = onlinePhotos.size)
                    // The first Success state has no pending action, the camera permission still
                    // to be asked, and uploadablePhotoCount taken from the derived max-photo
                    // state.
                    externalInfoStateFlow.update {
                        ExternalInfoState.PhotoScreenState.Success(
                            photoScreenAction = ExternalInfoState.PhotoScreenState.Success.PhotoScreenAction.None,
                            uploadablePhotoCount = maxPhotoActivatedState.uploadablePhotoCount,
                            photos = onlinePhotos,
                            maxPhotoActivatedState = maxPhotoActivatedState,
                            cameraPermissionState = ExternalInfoState.PhotoScreenState.Success.CameraPermissionState.PermissionNeedToBeAsked
                        )
                    }
                }
                maxPhotoActivationResult.isFailure -> {
                    // Any failure other than cancellation, including a bad listId in
                    // getRequestType, replaces the screen with the Error state.
                    externalInfoStateFlow.update { ExternalInfoState.PhotoScreenState.Error }
                }
            }
        }
    }
    /**
     * Insertion needs only the subcategory, while edition and prolongation also need the listing
     * id as a Long. For example, EDITION with listId "42" and subCategoryId 3 gives
     * EditRequest(42, 3). A null listId throws IllegalArgumentException and a non-numeric one
     * throws NumberFormatException.
     */
    @VisibleForTesting
    fun getRequestType(
        subCategoryId: Int,
        listId: String?,
        userJourney: DepositUserJourney
    ): GetAdOptionsRequest {
        return when (userJourney) {
            DepositUserJourney.INSERTION -> GetAdOptionsRequest.DepositRequest(subCategoryId)
            DepositUserJourney.EDITION -> GetAdOptionsRequest.EditRequest(requireNotNull(listId).toLong(), subCategoryId)
            DepositUserJourney.PROLONG -> GetAdOptionsRequest.ProlongRequest(requireNotNull(listId).toLong(), subCategoryId)
        }
    }

    /**
     * Only picture-card clicks are handled here. The parent's handling of every other event is
     * kept.
     */
    override fun onEvent(dynamicFormEvent: DynamicFormEvent) {
        when (dynamicFormEvent) {
            is DynamicFormEvent.ExternalEvent.PhotoEvent.OnPictureCardClick -> onPictureCardClick(
                dynamicFormEvent.index
            )

            else -> super.onEvent(dynamicFormEvent)
        }
    }

    /**
     * Does nothing unless the screen is in Success. An index inside the photo list opens
     * modification of that photo. getOrNull returns null past the end, so index 2 with two photos
     * shows the photo picker instead.
     */
    fun onPictureCardClick(index: Int) {
        val photoSuccess =
            externalInfoStateFlow.value as? ExternalInfoState.PhotoScreenState.Success ?: return

        externalInfoStateFlow.update { state ->
            photoSuccess.copy(
                photoScreenAction = when (val selectedPhoto = photoSuccess.photos.getOrNull(index)) {
                    is DepositPhoto -> ExternalInfoState.PhotoScreenState.Success.PhotoScreenAction.LaunchPhotoModification(
                        photo = selectedPhoto
                    )

                    else -> ExternalInfoState.PhotoScreenState.Success.PhotoScreenAction.DisplayPhotoPicker
                }
            )
        }
    }
}
