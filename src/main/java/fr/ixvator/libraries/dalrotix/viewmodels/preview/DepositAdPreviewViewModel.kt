/*
 * Drives the ad deposit preview screen. It builds the preview content, resolves the map geometry
 * for the ad's location, and turns user taps into tracking tags and one-off action events. Screen
 * state flows out through the preview and geometry LiveData, while edit, exit, validate and
 * invalid-category outcomes go out on the action event stream. onInit must run before any content
 * appears, and onRetryLoadingPreview repeats it. The tracking calls, the criteria branch and the
 * map lookup all read the same injected AdDeposit, and the Factory passes its own injected
 * dependencies straight to the constructor.
 */
package fr.ixvator.libraries.dalrotix.viewmodels.preview

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.lifecycle.update
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.dalrotix.core.location.Location
import fr.ixvator.libraries.dalrotix.entities.AdPage
import fr.ixvator.libraries.dalrotix.tracking.PreviewTracker
import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase
import fr.ixvator.libraries.dalrotix.usecases.DepositLocationUseCase
import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.libraries.resultof.ResultOf
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Coroutines started here run in viewModelScope, so they are cancelled when the view model is
 * cleared.
 */
internal class DepositAdPreviewViewModel @Inject constructor(
    private val adPreviewMapper: AdPreviewMapper,
    private val adDeposit: AdDeposit,
    private val locationUseCase: DepositLocationUseCase,
    private val depositFieldsUseCase: DepositFieldsUseCase,
    private val previewTracker: PreviewTracker
) : ViewModel() {

    // Properties
    @VisibleForTesting
    internal val _adPreviewLiveData = MutableLiveData<AdPreviewState>()
    /**
     * Set only from onMapReady. It holds the stored shape, a fetched shape, or a point built from
     * the coordinates.
     */
    private val _locationGeometryLiveData = MutableLiveData<GeoJson.Geometry>()
    /**
     * Button handlers write their navigation and error outcomes here. None of them changes the
     * preview state.
     */
    private val _actionEventLiveData = SingleLiveEvent<ActionEvent>()
    val adPreviewLiveData: LiveData<AdPreviewState> = _adPreviewLiveData
    val locationGeometryLiveData: LiveData<GeoJson.Geometry> = _locationGeometryLiveData
    val actionEventLiveData: LiveData<ActionEvent> = _actionEventLiveData
    /**
     * Delegated to the use case property, so each read returns the use case's current value rather
     * than a value captured at construction.
     */
    val isGoogleMapDisplayable: Boolean by locationUseCase::isGoogleMapDisplayable

    // Some business logic
    fun onInit() {
        viewModelScope.launch {
            // Loading is published before the mapper runs, so a retry from an error state first
            // puts the screen back into loading.
            _adPreviewLiveData.value = AdPreviewState.Loading
            val result = adPreviewMapper()
            // Only failures are logged, and the log entry is built only when the logger accepts
            // ERROR priority.
            if (result is ResultOf.Failure) {
                val logger = Logger.instance
                if (logger.isLoggable(Logger.Priority.ERROR)) {
                    logger.log(Logger.Priority.ERROR, this.tag(), result.value.asLog())
                }
            }
            // An incomplete-preview exception gets its own error state, and any other failure
            // becomes a technical error. Content always starts on photo page 0.
            _adPreviewLiveData.value = when (result) {
                is ResultOf.Success -> AdPreviewState.Content(result.value, 0)
                is ResultOf.Failure -> when (result.value) {
                    is AdPreviewMapper.IncompleteAdPreviewException -> AdPreviewState.Error.IncompleteAdPreviewError
                    else -> AdPreviewState.Error.TechnicalError
                }
            }
        }
    }

    // Some input actions
    fun trackPageDisplayed() {
        previewTracker.sendPageDisplayedTag(adDeposit)
    }

    /**
     * Reruns the whole load, including the Loading state and the failure logging.
     */
    fun onRetryLoadingPreview() {
        onInit()
    }

    /**
     * Title and description edits open the same page, and isFromTitle tells that page which button
     * led there.
     */
    fun onEditTitleButtonClicked() {
        previewTracker.sendEditTitleTag(adDeposit)
        _actionEventLiveData.value = ActionEvent.EditPage.Description(isFromTitle = true)
    }

    fun onEditPriceButtonClicked() {
        previewTracker.sendEditPriceTag(adDeposit)
        _actionEventLiveData.value = ActionEvent.EditPage.Price
    }

    fun onEditDescriptionButtonClicked() {
        previewTracker.sendEditDescriptionTag(adDeposit)
        _actionEventLiveData.value = ActionEvent.EditPage.Description(isFromTitle = false)
    }

    fun onEditCriteriaButtonClicked() {
        // The subcategory id is compared as a string against the animals category id.
        val categoryId = adDeposit.subcategory?.id?.toString()
        // There are three outcomes. With no subcategory, InvalidCategoryId is sent and no tag.
        // With any non-animals subcategory, the criteria page opens at once. With the animals
        // subcategory, an async check is needed: for example, if an ad type is set and the lookup
        // returns true, the result is AnimalCriteria.
        when {
            categoryId == null -> _actionEventLiveData.value = ActionEvent.InvalidCategoryId
            categoryId != CategoryId.Animals.Animals.toString() -> {
                previewTracker.sendEditCriteriaTag(adDeposit)
                _actionEventLiveData.value = ActionEvent.EditPage.Criteria
            }
            else -> {
                val adTypeId = adDeposit.adType?.id
                // Without an ad type the lookup cannot run, so this case is also reported as an
                // invalid category.
                if (adTypeId == null) {
                    _actionEventLiveData.value = ActionEvent.InvalidCategoryId
                } else {
                    viewModelScope.launch {
                        val hasAnimalCriteriaPage = try {
                            depositFieldsUseCase.hasDynamicAnimalCriteriaPage(
                                categoryId = categoryId,
                                adTypeId = adTypeId
                            ).await()
                        } catch (e: CancellationException) {
                            // Rethrown so that cancellation of viewModelScope still stops the
                            // coroutine instead of being treated as a failed lookup.
                            throw e
                        } catch (e: Exception) {
                            // Any other lookup error ends the coroutine quietly: no tag is sent
                            // and no event is emitted.
                            return@launch
                        }
                        // The tag is sent only after the destination is known, so a failed lookup
                        // leaves no criteria tag.
                        previewTracker.sendEditCriteriaTag(adDeposit)
                        _actionEventLiveData.value =
                            when (hasAnimalCriteriaPage) {
                                true -> ActionEvent.EditPage.AnimalCriteria
                                false -> ActionEvent.EditPage.Criteria
                            }
                    }
                }
            }
        }
    }

    fun onEditLocationButtonClicked() {
        previewTracker.sendEditLocationTag(adDeposit)
        _actionEventLiveData.value = ActionEvent.EditPage.Location
    }

    fun onEditPhotosButtonClicked() {
        previewTracker.sendEditPhotoTag(adDeposit)
        _actionEventLiveData.value = ActionEvent.EditPage.Photos
    }

    fun onExitDepositClicked() {
        _actionEventLiveData.value = ActionEvent.ExitDepositEvent
    }

    fun onPhotoPageSelected(position: Int) {
        // Only Content carries a page position. In Loading or Error the lambda returns the state
        // unchanged, so swipes in those states are dropped.
        _adPreviewLiveData.update { photoState ->
            when (photoState) {
                is AdPreviewState.Content -> photoState.copy(selectedPhotoPagePosition = position)
                else -> photoState
            }
        }
    }

    fun onMapReady() {
        val location = adDeposit.location
        // A missing location replaces whatever preview state is current, including Content, with
        // IncompleteAdPreviewError, and no geometry is published.
        if (location == null) {
            val logger = Logger.instance
            if (logger.isLoggable(Logger.Priority.ERROR)) {
                logger.log(
                    Logger.Priority.ERROR,
                    this.tag(),
                    IllegalStateException("Field 'location' is missing").asLog()
                )
            }
            _adPreviewLiveData.value = AdPreviewState.Error.IncompleteAdPreviewError
            return
        }

        // The shape lookup can suspend, so it runs in viewModelScope, and the geometry is posted
        // when it completes.
        viewModelScope.launch {
            _locationGeometryLiveData.value = location.getShapeForLocation()
        }
    }

    fun onNextButtonClicked() {
        _actionEventLiveData.value = ActionEvent.PreviewValidatedEvent
    }

    // Internal Logic
    // Falls back to the location's point when no shape is available or its retrieval fails
    private suspend fun Location.getShapeForLocation(): GeoJson.Geometry {
        // Built before the chain so that both the empty case and the error case can return it.
        val point = GeoJson.Geometry.Point(GeoJson.Position(latitude, longitude))
        // A shape already on the location is used as is. Otherwise, depending on the address,
        // either a shape is fetched from the use case by city and zip code or the chain starts
        // empty. defaultIfEmpty and onErrorReturnItem both yield the point, so await gets exactly
        // one geometry unless the coroutine is cancelled.
        return (shape?.let { Maybe.just(it) } ?: address.takeIf { it.isNullOrEmpty() }?.run {
            locationUseCase.retrieveShape(city, zipCode)
        } ?: Maybe.empty()).defaultIfEmpty(point).onErrorReturnItem(point).await()
    }

    // Internal classes
    sealed class AdPreviewState {
        object Loading : AdPreviewState()

        /**
         * Lets the screen tell an incomplete ad apart from a technical failure.
         */
        sealed class Error : AdPreviewState() {
            object TechnicalError : Error()
            object IncompleteAdPreviewError : Error()
        }

        data class Content(
            val adPreview: AdPreview,
            val selectedPhotoPagePosition: Int
        ) : AdPreviewState()
    }

    sealed class ActionEvent {
        /**
         * Each edit destination maps to one AdPage through pageToEdit, so a consumer can route on
         * that value alone.
         */
        sealed class EditPage : ActionEvent() {
            abstract val pageToEdit: AdPage

            object Photos : EditPage() {
                override val pageToEdit: AdPage = AdPage.PHOTO
            }

            object Price : EditPage() {
                override val pageToEdit: AdPage = AdPage.PRICE
            }

            object Criteria : EditPage() {
                override val pageToEdit: AdPage = AdPage.CRITERIAS
            }

            object AnimalCriteria : EditPage() {
                override val pageToEdit: AdPage = AdPage.ANIMAL_CRITERIA
            }

            object Location : EditPage() {
                override val pageToEdit: AdPage = AdPage.LOCATION
            }

            /**
             * The only edit destination that carries data. Two instances with the same flag
             * compare equal.
             */
            data class Description(val isFromTitle: Boolean) : EditPage() {
                override val pageToEdit: AdPage = AdPage.DESCRIPTION
            }
        }

        object PreviewValidatedEvent : ActionEvent()
        object ExitDepositEvent : ActionEvent()
        /**
         * Sent both when the subcategory is missing and when the animals subcategory has no ad
         * type.
         */
        object InvalidCategoryId : ActionEvent()
    }

    // Factory
    class Factory @Inject constructor(
        private val adPreviewMapper: AdPreviewMapper,
        private val adDeposit: AdDeposit,
        private val locationUseCase: DepositLocationUseCase,
        private val depositFieldsUseCase: DepositFieldsUseCase,
        private val previewTracker: PreviewTracker
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is never inspected, so this view model type is built for any request, using
         * the Factory's injected dependencies.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DepositAdPreviewViewModel(
                adPreviewMapper = adPreviewMapper,
                adDeposit = adDeposit,
                locationUseCase = locationUseCase,
                depositFieldsUseCase = depositFieldsUseCase,
                previewTracker = previewTracker
            ) as T
        }
    }
}
