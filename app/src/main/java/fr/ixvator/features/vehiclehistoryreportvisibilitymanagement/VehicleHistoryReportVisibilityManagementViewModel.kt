/*
 * Turns a visibility choice for an ad's history report into a one-shot Event.
 * onChangeVisibilityClicked calls the use case in viewModelScope and sets Success or Error on the
 * single-event LiveData exposed as event.
 */
package fr.ixvator.features.vehiclehistoryreportvisibilitymanagement

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities.Mode
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.vehiclehistoryreport.VehicleHistoryReportUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class VehicleHistoryReportVisibilityManagementViewModel @Inject constructor(
    private val vehicleHistoryReportUseCase: VehicleHistoryReportUseCase
) : ViewModel() {

    private val _event = SingleLiveEvent<Event>()
    val event: LiveData<Event>
        get() = _event

    /**
     * Manages the visibility of the vehicle history report.
     *
     * @param listId The list ID of the ad.
     * @param mode The desired visibility mode.
     */
    fun onChangeVisibilityClicked(listId: String, mode: Mode) {
        viewModelScope.launch {
            // Mode.DISPLAY maps to true and any other mode to false. Success echoes the requested
            // mode, while Error drops the failure details.
            when (val result = vehicleHistoryReportUseCase.updateVisibilityHistoryReport(listId, mode == Mode.DISPLAY)) {
                is ResultOf.Success -> _event.value = Event.Success(mode)
                is ResultOf.Failure -> _event.value = Event.Error
            }
        }
    }
}
