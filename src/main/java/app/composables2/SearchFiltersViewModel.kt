/*
 * Holds the state of a filter screen as flows. Category ids written to sectionTitles are resolved
 * through the repository into a sorted list, and that list feeds the single-category, subtitle and
 * visible-values flows. visibleValues joins the resolved categories with the section
 * configuration, marks selected items and shapes the list by whether a search is active.
 * updateSelectedValue changes the selection, and emitHeaderEvent publishes the first title with
 * the selection through the single-event LiveData.
 */
package app.composables2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.category.repository.CategoryRepository
import app.composables2.SearchFilter
import app.livedata.SingleEventLiveData
import app.pipeline.DashboardSearchRepository
import fr.ixvator.libraries.searchfilters.filters.ExpandableSectionUiModel
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModelHeader
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModelValue
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class SearchFiltersViewModel @Inject constructor(
        private val repository: CategoryRepository,
        private val tracker: DashboardSearchRepository
    ) : ViewModel() {

    val event = SingleEventLiveData<SearchFiltersEvent>()

    val sections = MutableStateFlow(FilterConfiguration(emptyList(), emptyMap()))
    val sectionTitles = MutableStateFlow(emptyList<String>())
    private val selectedValues = MutableStateFlow(emptyList<String>())
    val searchText = MutableStateFlow("")

    /**
     * Started eagerly in viewModelScope, so value stays current even before the UI collects,
     * beginning as an empty list.
     */
    val expandedSections: StateFlow<List<SearchFilter>> = sectionTitles
        .map { ids -> resolveValues(ids) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Only exactly one resolved category is exposed; zero or several give NoCategory.
     */
    val filteredSections: StateFlow<Any> = expandedSections
        .map { categories -> categories.singleOrNull() ?: NoCategory }
        .stateIn(viewModelScope, SharingStarted.Eagerly, NoCategory)

    /**
     * Label of the alphabetically first resolved category, or an empty string when none resolved.
     */
    val sectionSubtitles: StateFlow<String> = expandedSections
        .map { categories -> categories.firstOrNull()?.label.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Keeps configuration sections whose id matches a resolved category, so no resolved categories
     * means an empty list.
     */
    val visibleValues: StateFlow<ImmutableList<Any>> = combine(
        expandedSections,
        sections,
    ) { categories, configuration ->
        configuration.sections.filter { section -> categories.any { category -> category.id == section.id } }
    }
        .combine(selectedValues) { filterSections, selected ->
            filterSections.map { section ->
                section.copy(
                    values = section.values.map { item ->
                        if (item is SelectFilterUiModelValue) item.copy(isSelected = item.value in selected) else item
                    }
                )
            }
        }
        // While searching, sections are flattened into a single list
        .combine(searchText) { filterSections, text -> buildExpandableSections(filterSections, text.isNotEmpty()) }
        .map { items -> items.toImmutableList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())

    /**
     * A single section returns its bare values without a header in either mode. Otherwise each
     * section becomes an ExpandableSectionUiModel that keeps only SelectFilterUiModelValue items,
     * or in flat mode each section's values are prefixed by a header and concatenated. For
     * example, sections with 2 and 3 values give 7 items. Titles use the tracker label, falling
     * back to the section label.
     */
    private suspend fun buildExpandableSections(
        sections: List<FilterSection>,
        isFlat: Boolean
    ): List<Any> {
        if (sections.size == 1) {
            return sections.first().values
        }

        if (!isFlat) {
            return sections.map {
                ExpandableSectionUiModel(
                    header = SelectFilterUiModelHeader(
                        title = tracker.getLabel(it.id) ?: it.label
                    ),
                    values = it.values.filterIsInstance<SelectFilterUiModelValue>().toImmutableList()
                )
            }
        }

        return sections.flatMap {
            it.values.toMutableList().apply {
                add(
                    0,
                    SelectFilterUiModelHeader(
                        title = tracker.getLabel(it.id) ?: it.label
                    )
                )
            }
        }
    }

    /**
     * Ids for which getCategory returns null are dropped; labels are ordered by String.compareTo,
     * which is case-sensitive.
     */
    private suspend fun resolveValues(values: List<String>): List<SearchFilter> {
        return values.mapNotNull { repository.getCategory(it) }
            .sortedWith { o1, o2 -> o1.label.compareTo(o2.label) }
    }

    /**
     * Edits a copy so the StateFlow sees a new list. Single choice clears first, so selecting
     * leaves only this value and deselecting leaves it empty. add does not check for duplicates,
     * and remove drops only the first occurrence.
     */
    fun updateSelectedValue(
        value: SelectFilterUiModelValue,
        isSelected: Boolean,
        isSingleChoice: Boolean
    ) {
        selectedValues.update {
            it.toMutableList().apply {
                if (isSingleChoice) {
                    clear()
                }
                run { if (isSelected) this.add(value.value) else this.remove(value.value) }
            }
        }
    }

    fun emitHeaderEvent() {
        // Nothing is emitted while there are no section titles.
        val entry = sectionTitles.value.firstOrNull() ?: return

        event.setValue(
            SearchFiltersEvent(
                entry,
                selectedValues.value
            )
        )
    }
}
