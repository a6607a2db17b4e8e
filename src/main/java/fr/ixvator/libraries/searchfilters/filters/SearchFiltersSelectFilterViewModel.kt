/*
 * Backs a screen for picking values of one search filter. An init call loads the feature through
 * the use case, builds the value models with their aggregation counts, and stores them in
 * allFiltersValues, the single working list. Select, unselect, clear and search-text calls each
 * rebuild that list and republish a view of it to filterValuesLiveData, filtered by the current
 * search text. Validation emits the feature, its name and a snapshot of the list, so an init call
 * must complete before selection or validation have any effect.
 */
package fr.ixvator.libraries.searchfilters.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.usecases.searchfeatures.GetFeatureUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SearchFiltersSelectFilterViewModel @Inject constructor(
    private val getFeature: GetFeatureUseCase
) : ViewModel() {

    val filterLabelLiveData: LiveData<String?> get() = _filterNameLiveData
    private val _filterNameLiveData = MutableLiveData<String?>()
    /**
     * Set only inside the init coroutines. While it is null, validateValues does nothing and
     * selection behaves as multi-select.
     */
    private var feature: Feature? = null
    /**
     * Trimmed search prefix. Null or empty means no filtering.
     */
    private var filterSearchText: String? = null

    /**
     * Full, unfiltered list that every change rebuilds. The LiveData only ever receives this list
     * or a filtered copy of it.
     */
    private val allFiltersValues: MutableList<SelectFilterUiModel> = mutableListOf()

    val filterValuesLiveData: LiveData<List<SelectFilterUiModel>?> get() = _filterValuesLiveData
    private val _filterValuesLiveData = MutableLiveData<List<SelectFilterUiModel>?>()

    val validateValuesEvent: LiveData<SelectFiltersEvent?> get() = _validateValuesEvent
    private val _validateValuesEvent = SingleLiveEvent<SelectFiltersEvent?>()

    val clearButtonVisibilityState: LiveData<SelectFiltersClearButtonVisibilityState?> get() = _clearButtonVisibilityState
    private val _clearButtonVisibilityState = MutableLiveData<SelectFiltersClearButtonVisibilityState?>()

    private var searchRequestModelId: Long? = null
    /**
     * Always assigned before feature is set, so the feature guard in validateValues also ensures
     * this has been initialised when it is read.
     */
    private lateinit var formFeatureName: String

    /**
     * Every value is built and published inside the coroutine after the feature lookup. If the
     * lookup returns null, nothing is published and earlier state is kept.
     */
    fun initState(
        formFeatureName: String,
        searchRequestModelId: Long,
        enumFilters: Map<String, List<String>>,
        aggregations: Map<String, Long>?
    ) {
        this.formFeatureName = formFeatureName
        this.searchRequestModelId = searchRequestModelId
        viewModelScope.launch {
            val feature = getFeature.byId(formFeatureName) ?: return@launch
            this@SearchFiltersSelectFilterViewModel.feature = feature
            val filterValues = buildSelectFilterUiModel(feature, enumFilters, aggregations)
            _filterNameLiveData.value = feature.label
            // The working list is replaced before it is published, so later selection calls start
            // from these models. The full list is published directly, so any existing search text
            // is not applied until the next update.
            allFiltersValues.clear()
            allFiltersValues.addAll(filterValues)
            _filterValuesLiveData.value = filterValues
            // The Clear button is shown for every format except Single. There, selecting a value
            // validates at once (see onFilterSelected).
            _clearButtonVisibilityState.value =
                if (feature.format != Feature.Format.Single) {
                    SelectFiltersClearButtonVisibilityState.ClearButtonVisibleState
                } else {
                    SelectFiltersClearButtonVisibilityState.ClearButtonNotVisibleState
                }
        }
    }

    /**
     * Builds the values synchronously from the given feature, but takes the label and format from
     * the looked-up feature. If that lookup returns null, the values are still published, the
     * label becomes null and the Clear button is shown, because null is not Single.
     */
    fun initStateOld(
        formFeature: Feature,
        searchRequestModelId: Long,
        enumFilters: Map<String, List<String>>,
        aggregations: Map<String, Long>?
    ) {
        formFeatureName = formFeature.id
        this.searchRequestModelId = searchRequestModelId
        val values: Array<SelectFilterUiModel>? = SelectFilterFeatureBuilder.getFeatureValuesFromFeatureName(formFeature, enumFilters)[formFeature.param]
        val filterValues = values.orEmpty().map { filterModel: SelectFilterUiModel ->
            addAggregation(
                filterModel,
                aggregations
            )
        }
        viewModelScope.launch {
            feature = getFeature.byId(formFeatureName)
            _filterNameLiveData.setValue(feature?.label)
            allFiltersValues.clear()
            allFiltersValues.addAll(filterValues)
            _filterValuesLiveData.value = filterValues
            _clearButtonVisibilityState.value = if (feature?.format != Feature.Format.Single) {
                SelectFiltersClearButtonVisibilityState.ClearButtonVisibleState
            } else {
                SelectFiltersClearButtonVisibilityState.ClearButtonNotVisibleState
            }
        }
    }

    /**
     * Takes the entry keyed by the feature's param from the builder's map. A missing key gives an
     * empty list.
     */
    private fun buildSelectFilterUiModel(
        buildSelectFilterUiModel: Feature,
        enabledFilters: Map<String, List<String>>,
        aggregations: Map<String, Long>?
    ): List<SelectFilterUiModel> {
        val values: Array<SelectFilterUiModel>? = SelectFilterFeatureBuilder.getFeatureValuesFromFeatureName(buildSelectFilterUiModel, enabledFilters)[buildSelectFilterUiModel.param]
        return values.orEmpty().map { filterModel: SelectFilterUiModel ->
            addAggregation(
                filterModel,
                aggregations
            )
        }
    }

    /**
     * For example, with aggregations {"red" to 12}, a value "red" gets 12 and a value "blue" gets
     * null. A null map leaves every model unchanged.
     */
    private fun addAggregation(
        filterModel: SelectFilterUiModel,
        aggregations: Map<String, Long>?
    ): SelectFilterUiModel {
        if (aggregations == null) return filterModel
        if (filterModel is SelectFilterUiModelValue) {
            return filterModel.copy(aggregationNumber = aggregations[filterModel.value])
        }
        return filterModel
    }

    /**
     * Selecting an already selected value does nothing. For a Single feature, selecting B while A
     * is selected unselects A, selects B and validates immediately. Otherwise only B changes and
     * no event is sent.
     */
    fun onFilterSelected(filterModel: SelectFilterUiModelValue) {
        if (filterModel.isSelected) {
            return
        }
        val unSelectOtherFilters = feature?.format == Feature.Format.Single
        onFilterSelectedChanged(filterModel, isSelected = true, unSelectOtherFilters)
        if (unSelectOtherFilters) {
            validateValues()
        }
    }

    /**
     * Unselecting a value that is not selected does nothing.
     */
    fun onFilterUnselected(filterModel: SelectFilterUiModelValue) {
        if (!filterModel.isSelected) {
            return
        }
        onFilterSelectedChanged(filterModel, isSelected = false)
    }

    /**
     * Rebuilds the whole working list rather than mutating entries, then republishes it through
     * the search filter.
     */
    private fun onFilterSelectedChanged(
        filterModel: SelectFilterUiModelValue,
        isSelected: Boolean,
        unSelectOtherFilters: Boolean = false
    ) {
        val allFilters = allFiltersValues.map { value ->
            when {
                // Matched with ==, so the incoming model must equal the stored entry for it to
                // change.
                value == filterModel -> {
                    SelectFilterUiModelValue(
                        title = value.label,
                        value = filterModel.value,
                        color = filterModel.color,
                        isSelected = isSelected,
                        aggregationNumber = filterModel.aggregationNumber
                    )
                }
                // Only used for Single features: every other selected value is reset, leaving at
                // most one selected.
                unSelectOtherFilters && value is SelectFilterUiModelValue && value.isSelected -> {
                    SelectFilterUiModelValue(
                        title = value.label,
                        value = value.value,
                        color = value.color,
                        isSelected = false,
                        aggregationNumber = value.aggregationNumber
                    )
                }
                else -> {
                    value
                }
            }
        }
        // The shared list is replaced only after the new one has been fully built.
        allFiltersValues.clear()
        allFiltersValues.addAll(allFilters)
        updateFiltersValuesToDisplay()
    }

    private fun updateFiltersValuesToDisplay() {
        val filterKey = filterSearchText
        // Also covers whitespace-only input, which onFilterSearchTextChanged has trimmed to empty.
        if (filterKey.isNullOrEmpty()) {
            _filterValuesLiveData.value = allFiltersValues.toList()
            return
        }
        val filteredValues: MutableList<SelectFilterUiModel> = mutableListOf()
        for (modelValue in allFiltersValues) {
            // Entries that are not SelectFilterUiModelValue are always kept. Values match on a
            // case-insensitive label prefix, for example "ca" keeps "Cat" and "cable" but not
            // "Arcade".
            if (modelValue !is SelectFilterUiModelValue || modelValue.label.startsWith(
                    filterKey,
                    ignoreCase = true
                )
            ) {
                filteredValues.add(modelValue)
            }
        }
        _filterValuesLiveData.setValue(filteredValues)
    }

    fun onValidateClicked() {
        validateValues()
    }

    private fun validateValues() {
        // Nothing is emitted before an init call has loaded a feature.
        val filterId = feature ?: return
        // The event carries a copy of allFiltersValues, so later selection or clear calls do not
        // replace the contents the receiver holds.
        val filterValues = filterSelectedResult(allFiltersValues)
        _validateValuesEvent.value = SelectFiltersEvent(
            feature = filterId,
            formFeatureName = formFeatureName,
            values = allFiltersValues.toList(),
            selectedValuesLabels = filterValues
        )
    }

    /**
     * For example, " ca " becomes "ca".
     */
    fun onFilterSearchTextChanged(searchText: String?) {
        filterSearchText = searchText?.trim()
        updateFiltersValuesToDisplay()
    }

    /**
     * Unselects every value while keeping its aggregation count, then clears the search text. That
     * clear republishes the full list.
     */
    fun onClearClicked() {
        val filters = allFiltersValues.map { filter ->
            when (filter) {
                is SelectFilterUiModelValue -> {
                    SelectFilterUiModelValue(
                        title = filter.label,
                        value = filter.value,
                        color = filter.color,
                        isSelected = false,
                        aggregationNumber = filter.aggregationNumber
                    )
                }
                else -> filter
            }
        }
        allFiltersValues.clear()
        allFiltersValues.addAll(filters)
        onFilterSearchTextChanged(null)
    }

    /**
     * Payload of a validation: values is the full list, including unselected entries, while
     * selectedValuesLabels comes from filterSelectedResult.
     */
    data class SelectFiltersEvent(
        val feature: Feature,
        val formFeatureName: String,
        val values: List<SelectFilterUiModel>,
        val selectedValuesLabels: List<String>
    )

    /**
     * Published once per init call and not changed by selection.
     */
    sealed class SelectFiltersClearButtonVisibilityState {
        object ClearButtonVisibleState : SelectFiltersClearButtonVisibilityState()
        object ClearButtonNotVisibleState : SelectFiltersClearButtonVisibilityState()
    }
}
