/*
 * Holds the sectors the selector offers: each ActivitySectorUiModel entry whose isAvailable() is
 * true, except NA, as an immutable list in a read-only StateFlow.
 */
package fr.ixvator.features.galnemex.company.activitysector

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@HiltViewModel
class GalneMexActivitySectorSelectorBottomSheetFragmentViewModel @Inject constructor() : ViewModel() {

    /**
     * The list is built once at construction, and the mutable flow is not kept, so its value never
     * changes.
     */
    val activitySectors = MutableStateFlow(
        ActivitySectorUiModel.entries.filter { activitySector ->
            activitySector.isAvailable() && activitySector != ActivitySectorUiModel.NA
        }.toImmutableList()
    ).asStateFlow()
}
