/*
 * Adds submit handling on top of the filter logic inherited from AbstractSearchFiltersViewModel.
 * On submit it tracks the click, rewrites rental ad types on the model copy being saved, and after
 * the update decides which of two one-shot events to post. Both events are exposed read-only as
 * LiveData and carry the final model and the current caller.
 */
package fr.ixvator.libraries.searchfilterscompose

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.search.usecases.features.GetFeatureByIdUseCase
import fr.ixvator.domains.search.usecases.features.GetMultiFormFeatureByIdUseCase
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.libraries.dispatchers.DispatcherProvider
import fr.ixvator.libraries.searchfilterscompose.tracking.SearchFormTracker
import fr.ixvator.libraries.standardlibraryextensions.isNotEmpty
import fr.ixvator.logger.logger
import fr.ixvator.domains.category.FormsDataRepository
import fr.ixvator.repositories.formsstructure.FormsStructureRepository
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.usecases.searchadcount.GetAdCountUseCase
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase
import fr.ixvator.usecases.showshippablepromotion.ShowBelvoTroUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
@Suppress("TooManyFunctions")
class SearchFiltersViewModel @Inject constructor(
    dispatchers: DispatcherProvider,
    searchRequestModelUseCase: SearchRequestModelUseCase,
    getAdCountUseCase: GetAdCountUseCase,
    getShippableTypeUseCase: GetShippableTypeUseCase,
    private val showBelvoTroUseCase: ShowBelvoTroUseCase,
    formsStructureRepository: FormsStructureRepository,
    formsDataRepository: FormsDataRepository,
    searchFormTracker: SearchFormTracker,
    categoriesUseCase: CategoriesUseCase,
    getFeatureByIdUseCase: GetFeatureByIdUseCase,
    getMultiFormFeatureByIdUseCase: GetMultiFormFeatureByIdUseCase,
) : AbstractSearchFiltersViewModel(
    dispatchers = dispatchers,
    searchRequestModelUseCase = searchRequestModelUseCase,
    getAdCountUseCase = getAdCountUseCase,
    getShippableTypeUseCase = getShippableTypeUseCase,
    formsStructureRepository = formsStructureRepository,
    formsDataRepository = formsDataRepository,
    searchFormTracker = searchFormTracker,
    categoriesUseCase = categoriesUseCase,
    getFeatureByIdUseCase = getFeatureByIdUseCase,
    getMultiFormFeatureByIdUseCase = getMultiFormFeatureByIdUseCase,
) {

    /**
     * Posted on submit whenever the event below is not, carrying the updated model and the caller.
     */
    class CloseNavigationEvent(val searchRequestModel: SearchRequestModel, val caller: SearchCaller)
    private val _closeNavigationEvent = SingleLiveEvent<CloseNavigationEvent>()
    val closeNavigationEvent: LiveData<CloseNavigationEvent> = _closeNavigationEvent

    /**
     * Posted instead of the close event only when keywords are present and showBelvoTroUseCase
     * returns true.
     */
    class BelvoTroEvent(val searchRequestModel: SearchRequestModel, val caller: SearchCaller)
    private val _belvoTroEvent = SingleLiveEvent<BelvoTroEvent>()
    val belvoTroEvent: LiveData<BelvoTroEvent> = _belvoTroEvent

    /**
     * The base implementation runs first, then the click is tracked with the caller and
     * previousPage, and only then is the model updated.
     */
    override fun onSubmitButtonClick() {
        super.onSubmitButtonClick()
        searchFormTracker.trackSubmitButtonClicked(
            caller = caller,
            pageSearch = previousPage,
        )

        // prepareModelCopy edits the copy before it is saved, and postModelUpdate receives the
        // resulting model.
        updateSearchRequestModel(
            prepareModelCopy = {
                // Switch the rental ad types to their search counterparts
                when (val adType = it.adType) {
                    // Example: a copy with adType RENT is saved as APPLICATION, and one with LET
                    // is saved as OFFER.
                    OldAdType.RENT -> it.adType = OldAdType.APPLICATION
                    OldAdType.LET -> it.adType = OldAdType.OFFER
                    // Types already in their search form, and a null type, are left unchanged and
                    // only logged as a warning. Every other type passes through untouched.
                    OldAdType.APPLICATION, OldAdType.OFFER, null -> logger.w("unhandled ad type: $adType.")
                    else -> Unit
                }
            },
            postModelUpdate = { searchRequestModel ->
                viewModelScope.launch {
                    // Runs in viewModelScope, so the check is cancelled if the view model is
                    // cleared. Because && short-circuits, showBelvoTroUseCase is consulted only
                    // when keywords are non-empty, and it is given the category id and the
                    // shippable-ads flag.
                    if (searchRequestModel.keywords.isNotEmpty() &&
                        showBelvoTroUseCase(searchRequestModel.categoryId, searchRequestModel.includesShippableAds)
                    ) {
                        // postValue hands the event to the main thread, so posting from the
                        // coroutine is allowed.
                        _belvoTroEvent.postValue(BelvoTroEvent(searchRequestModel, caller))
                    } else {
                        // Empty keywords or a false result from the use case both end here.
                        _closeNavigationEvent.postValue(CloseNavigationEvent(searchRequestModel, caller))
                    }
                }
            },
        )
    }
}
