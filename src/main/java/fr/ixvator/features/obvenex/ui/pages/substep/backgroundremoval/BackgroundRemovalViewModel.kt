/*
 * Drives background removal for the first ad image on top of the shared dynamic form flow. On
 * creation it sends itself Start. The Start handler checks that the journey is an insertion and
 * that the answered category is eligible. It then requests a backgroundless copy of the image and
 * writes both URLs into pageState, and any failure on that path sends AsyncShippingEvent to the
 * inherited handler. The events flow ends at Ready after the attempt, while every other form event
 * goes to the parent class.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.ads3.AdFormCoordinator
import common.FeatureFlippingTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import depositform.DepositAnswersUseCase
import obvenex.coroutines.DepositNavigationCoordinator
import app.dynamicform2.DynamicFormViewModel
import dynamicform.Event
import dynamicform.Start
import eligibility.DepositUserCategoryEligibilityUseCase
import obvenex.navigation2.AsyncShippingEvent
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.obvenex.ui.pages.photo.CategoryNotEligibleException
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoBackgroundRemovalState
import fr.ixvator.usecases.photobackgroundremoval.BackgroundRemovalClient
import images.DepositImagesUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.deposit.state.BackgroundRemovalState
import questions.DepositQuestion
import repository.CompositeRepository
import app.tracking3.DepositAnalyticsTracker

@HiltViewModel
internal class BackgroundRemovalViewModel @Inject constructor(
    navigationCoordinator: DepositNavigationCoordinator,
    analyticsTracker: DepositAnalyticsTracker,
    adFormCoordinator: AdFormCoordinator,
    ffTracker: FeatureFlippingTracker,
    compositeRepository: CompositeRepository,
    private val formUseCase: DepositAnswersUseCase,
    private val eligibilityUseCase: DepositUserCategoryEligibilityUseCase,
    private val photoBackgroundRemovalUseCase: BackgroundRemovalClient,
    private val adImagesUseCase: DepositImagesUseCase
) : DynamicFormViewModel(
    navigationCoordinator, analyticsTracker, adFormCoordinator, ffTracker, compositeRepository, formUseCase
) {

    /**
     * Starts at Loading, so the screen reports loading before Start has run.
     */
    private val eventState: MutableStateFlow<BackgroundRemovalEvent> =
        MutableStateFlow(BackgroundRemovalEvent.Loading)

    val events: StateFlow<BackgroundRemovalEvent> = eventState

    init {
        viewModelScope.launch { onEvent(Start) }
    }

    override fun onEvent(dynamicFormEvent: Event) {
        when (dynamicFormEvent) {
            is Start -> viewModelScope.launch {

                runCatching {
                    // A null context, or any journey other than INSERTION, throws, and the
                    // onFailure branch turns that into AsyncShippingEvent.
                    val context = getNavigationContextAsync().await()
                        ?.takeIf { it.userJourney == DepositUserJourney.INSERTION }
                        ?: throw IllegalStateException("Photo BG Removal is available only for Deposit Insertion")

                    // Throws IllegalArgumentException when singleAnswerOrNull gives null, which
                    // ends the attempt in the failure branch.
                    val categoryId = requireNotNull(
                        formUseCase.getAnswer(DepositQuestion.CATEGORY_ID.questionIdentifier).singleAnswerOrNull
                    )
                    if (eligibilityUseCase.isInPartCategories(categoryId).not()) {
                        throw CategoryNotEligibleException(
                            "Category with ID '$categoryId' is not eligible for Photo Background Removal"
                        )
                    }

                    // A StateFlow already holding Loading ignores this repeat. It only takes
                    // effect if the flow is at Ready.
                    eventState.emit(BackgroundRemovalEvent.Loading)

                    val adImages = adImagesUseCase.getImages()
                    // first() throws NoSuchElementException on an empty image list, which also
                    // lands in the failure branch.
                    val adImage = adImages.first()

                    val originalImageUrl = adImage.url
                    val originalFileName = adImage.name

                    // Replaces pageState with a default BackgroundRemovalState, so nothing from an
                    // earlier result stays there while the removal call runs.
                    pageState.update {
                        BackgroundRemovalState()
                    }

                    // originalPhotoFilename below comes from this result, while originalPhotoUrl
                    // comes from the ad image.
                    val result = photoBackgroundRemovalUseCase.removeBackground(originalFileName)
                    val photoBackgroundRemoval = PhotoBackgroundRemovalState(
                        originalPhotoFilename = result.photoFilename,
                        originalPhotoUrl = originalImageUrl,
                        backgroundlessPhotoUrl = result.url,
                        isError = false
                    )

                    pageState.update {
                        BackgroundRemovalState(
                            originalPhotoFilename = photoBackgroundRemoval.originalPhotoFilename,
                            originalPhotoUrl = photoBackgroundRemoval.originalPhotoUrl,
                            backgroundlessPhotoUrl = photoBackgroundRemoval.backgroundlessPhotoUrl,
                            isError = false
                        )
                    }

                }.onFailure {
                    // Any exception above, including category ineligibility, hands control to the
                    // inherited handler.
                    handleEvent(AsyncShippingEvent)
                }
                // Reached on both success and failure, so the screen's loading callback gets false
                // once the attempt ends.
                eventState.emit(BackgroundRemovalEvent.Ready)
            }

            else -> super.onEvent(dynamicFormEvent)
        }
    }

    sealed class BackgroundRemovalEvent : Parcelable {
        /**
         * Loading state for the page.
         */
        @Parcelize
        data object Loading : BackgroundRemovalEvent()

        /**
         * Ready state for the page.
         */
        @Parcelize
        data object Ready : BackgroundRemovalEvent()
    }
}
