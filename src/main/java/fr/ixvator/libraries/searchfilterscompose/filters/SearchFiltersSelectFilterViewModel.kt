/*
 * Backs a filter selection screen: it loads a feature by id, keeps the full list of filter items,
 * publishes a search-filtered view of that list through LiveData and emits an event with the
 * selection when the user validates. initState or initStateWithFix must run first, because they
 * set formFeatureName and searchRequestModelId and load the feature asynchronously. The feature's
 * format decides whether the clear button shows, and whether picking an item unselects the others
 * and validates at once. allFiltersValues is the source of truth: each change rebuilds it and then
 * republishes a filtered copy. When a remote config flag is on, validation first saves the
 * selection into the search request model and emits the event once that update ends, whether it
 * succeeds or fails.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteConfigs
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.logger.logger
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.usecases.searchfeatures.GetFeatureUseCase
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class SearchFiltersSelectFilterViewModel @Inject constructor(
    private val getFeature: GetFeatureUseCase,
    private val searchRequestModelUseCase: SearchRequestModelUseCase
) : ViewModel() {

    /**
     * Set by both init methods. It is read only inside validateValues under feature?.let, so it is
     * never read before an init method has run.
     */
    private lateinit var formFeatureName: String
    /**
     * Stays null until getFeature.byId returns. While it is null, selection behaves as
     * multi-select and validateValues does nothing.
     */
    private var feature: Feature? = null
    private val _filterNameLiveData: MutableLiveData<String?> = MutableLiveData()
    private var searchRequestModelId: Long? = null

    /**
     * Holds every item whatever the search text. _filterValuesLiveData only carries the subset
     * that passes the current filterSearchText.
     */
    private val allFiltersValues: MutableList<SelectFilterUiModel> = mutableListOf()
    private val _filterValuesLiveData: MutableLiveData<List<SelectFilterUiModel>> = MutableLiveData()
    private val _validateValuesEvent: SingleLiveEvent<SelectFiltersEvent> = SingleLiveEvent()
    private val _clearButtonVisibilityState: MutableLiveData<SelectFiltersClearButtonVisibilityState?> = MutableLiveData()
    private var filterSearchText: String? = null
    private val _clearFilterSearchTextEvent: SingleLiveEvent<ClearFilterSearchTextEvent> = SingleLiveEvent()

    val filterLabelLiveData: LiveData<String?>
        get() = _filterNameLiveData
    val filterValuesLiveData: LiveData<List<SelectFilterUiModel>>
        get() = _filterValuesLiveData
    val validateValuesEvent: LiveData<SelectFiltersEvent>
        get() = _validateValuesEvent
    val clearButtonVisibilityState: LiveData<SelectFiltersClearButtonVisibilityState?>
        get() = _clearButtonVisibilityState
    val clearFilterSearchTextEvent: LiveData<ClearFilterSearchTextEvent>
        get() = _clearFilterSearchTextEvent

    /**
     * allFiltersValues is replaced only inside the coroutine, so until getFeature.byId returns it
     * still holds its previous content.
     */
    fun initState(formFeatureName: String, searchRequestModelId: Long, values: List<SelectFilterUiModel>) {
        this.formFeatureName = formFeatureName
        this.searchRequestModelId = searchRequestModelId
        viewModelScope.launch {
            feature = getFeature.byId(formFeatureName)
            _filterNameLiveData.value = feature?.label

            allFiltersValues.clear()
            allFiltersValues.addAll(values)

            _filterValuesLiveData.value = values

            // A Single-format feature hides the clear button. Any other format, and a null
            // feature, shows it.
            _clearButtonVisibilityState.value = if (feature?.format == Feature.Format.Single) {
                SelectFiltersClearButtonVisibilityState.ClearButtonNotVisibleState
            } else {
                SelectFiltersClearButtonVisibilityState.ClearButtonVisibleState
            }
        }
    }

    /**
     * Values are built synchronously from enumFilters under formFeature.param, and a missing key
     * gives an empty list. The feature itself is still fetched again by id rather than taken from
     * formFeature.
     */
    fun initStateWithFix(formFeature: Feature, searchRequestModelId: Long, enumFilters: Map<String, List<String>>, aggregations: Map<String, Long>?) {
        this.formFeatureName = formFeature.id
        this.searchRequestModelId = searchRequestModelId
        val values = SelectFilterFeatureBuilder
            .getFeatureValuesFromFeatureName(formFeature, enumFilters)[formFeature.param]
            ?.map {
                addAggregation(it, aggregations)
            }
            .orEmpty()

        viewModelScope.launch {
            feature = getFeature.byId(formFeatureName)
            _filterNameLiveData.value = feature?.label

            allFiltersValues.clear()
            allFiltersValues.addAll(values)

            _filterValuesLiveData.value = values

            _clearButtonVisibilityState.value = if (feature?.format == Feature.Format.Single) {
                SelectFiltersClearButtonVisibilityState.ClearButtonNotVisibleState
            } else {
                SelectFiltersClearButtonVisibilityState.ClearButtonVisibleState
            }
        }
    }

    /**
     * With aggregations {"red" to 4}, an item whose value is "red" gets aggregationNumber 4 and
     * one with value "blue" gets null, which overwrites any earlier count. When aggregations is
     * null, all items pass through unchanged.
     */
    private fun addAggregation(item: SelectFilterUiModel, aggregations: Map<String, Long>?): SelectFilterUiModel {
        return if (aggregations == null) {
            item
        } else {
            if (item is SelectFilterUiModelValue) {
                item.copy(aggregationNumber = aggregations[item.value])
            } else {
                item
            }
        }
    }

    /**
     * Selecting an item that is already selected is ignored. In Single format the previous choice
     * is unselected and the screen validates immediately.
     */
    fun onFilterSelected(filterModel: SelectFilterUiModelValue) {
        if (filterModel.isSelected) {
            return
        }

        val shouldUnselectOthers = feature?.format == Feature.Format.Single
        onFilterSelectedChanged(filterModel, true, shouldUnselectOthers)
        if (shouldUnselectOthers) {
            validateValues()
        }
    }

    /**
     * Ignored when the item is not selected. Other items are never touched here.
     */
    fun onFilterUnselected(filterModel: SelectFilterUiModelValue) {
        if (!filterModel.isSelected) {
            return
        }

        onFilterSelectedChanged(filterModel, false)
    }

    private fun onFilterSelectedChanged(
        filterModel: SelectFilterUiModelValue,
        isSelected: Boolean,
        unselectOthers: Boolean = false
    ) {
        val updatedValues = allFiltersValues.map {
            when {
                // Items are matched with ==, so the model passed in must equal the stored item. If
                // nothing equals it, only the unselect-others branch changes anything.
                it == filterModel -> SelectFilterUiModelValue(
                    it.label,
                    filterModel.value,
                    filterModel.color,
                    isSelected,
                    filterModel.aggregationNumber
                )
                // Applies only when unselectOthers is true, and clears every other selected value
                // item.
                unselectOthers && it is SelectFilterUiModelValue && it.isSelected -> SelectFilterUiModelValue(
                    it.label,
                    it.value,
                    it.color,
                    false,
                    it.aggregationNumber
                )
                else -> it
            }
        }

        // The list is refilled in place, so the same instance stays shared by every method.
        allFiltersValues.clear()
        allFiltersValues.addAll(updatedValues)

        updateFiltersValuesToDisplay()
    }

    private fun updateFiltersValuesToDisplay() {
        // An empty or null search shows everything. The search "ro" keeps "Rouge" and drops
        // "Bleu", and items that are not value items always stay.
        val filtersValues = if (filterSearchText.isNullOrEmpty()) {
            allFiltersValues.toList()
        } else {
            // Keeps non-value items and the values whose label starts with the search text
            allFiltersValues
                .filter {
                    !(
                        it is SelectFilterUiModelValue &&
                            !it.label.startsWith(filterSearchText!!, ignoreCase = true)
                        )
                }
        }

        _filterValuesLiveData.value = filtersValues
    }

    fun onValidateClicked() {
        validateValues()
    }

    private fun validateValues() {
        feature?.let { feature ->
            val selectedFilters = filterSelectedResult(allFiltersValues)

            // The flag chooses between saving before the event is emitted and emitting it straight
            // away.
            if (RemoteConfig.repository.get(SearchRemoteConfigs.SaveSearchRequestModelInSelectFilterActivity)) {
                updateSearchRequestModel(feature, allFiltersValues) {
                    // The event is built after the coroutine finishes, so it lists
                    // allFiltersValues as they are then, while selectedFilters was computed before
                    // the save.
                    _validateValuesEvent.value = SelectFiltersEvent(feature, formFeatureName, allFiltersValues.toList(), selectedFilters)
                }
            } else {
                _validateValuesEvent.value = SelectFiltersEvent(feature, formFeatureName, allFiltersValues.toList(), selectedFilters)
            }
        }
    }

    private fun updateSearchRequestModel(
        feature: Feature,
        selectedFilters: List<SelectFilterUiModel>,
        doFinally: () -> Unit
    ) {
        // When searchRequestModelId is null, nothing is launched and doFinally never runs, so no
        // event is emitted.
        searchRequestModelId?.also { id ->
            viewModelScope.launch {
                val selectedLabelsFilters = filterSelectedResult(selectedFilters)
                // The update lambda adds the selected labels as an enum item under feature.param
                // and returns the same model instance.
                when (
                    searchRequestModelUseCase.updateModel(id) { searchRequestModel ->
                        searchRequestModel.addEnumItem(
                            feature.param,
                            selectedLabelsFilters
                        )
                        searchRequestModel
                    }
                ) {
                    is ResultOf.Success -> doFinally()
                    is ResultOf.Failure -> {
                        // On failure the error is only logged and the screen still gets its event.
                        logger.w("Error while saving search request model in SearchFiltersSelectFilterViewModel")
                        doFinally()
                    }
                }
            }
        }
    }

    fun onFilterSearchTextChanged(searchText: String?) {
        // Whitespace-only text trims to "", which counts as no filter.
        filterSearchText = searchText?.trim()
        updateFiltersValuesToDisplay()
    }

    /**
     * The selection is reset first, so the following call publishes the full unselected list. The
     * event then tells the view to clear its text field.
     */
    fun onClearClicked() {
        val valueFilters = allFiltersValues.map {
            when (it) {
                is SelectFilterUiModelValue -> SelectFilterUiModelValue(
                    it.label,
                    it.value,
                    it.color,
                    false,
                    it.aggregationNumber
                )
                else -> it
            }
        }

        allFiltersValues.clear()
        allFiltersValues.addAll(valueFilters)

        onFilterSearchTextChanged(null)
        _clearFilterSearchTextEvent.value = ClearFilterSearchTextEvent
    }

    /**
     * Emitted by the init methods from the loaded feature's format.
     */
    sealed class SelectFiltersClearButtonVisibilityState {
        object ClearButtonVisibleState : SelectFiltersClearButtonVisibilityState()
        object ClearButtonNotVisibleState : SelectFiltersClearButtonVisibilityState()
    }

    /**
     * Built by validateValues and carries a snapshot of all items together with the selected
     * labels.
     */
    data class SelectFiltersEvent(
        val feature: Feature,
        val formFeatureName: String,
        val values: List<SelectFilterUiModel>,
        val selectedValuesLabels: List<String>
    )

    /**
     * Carries no data: receiving it is the whole signal.
     */
    object ClearFilterSearchTextEvent
}
