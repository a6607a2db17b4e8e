/*
 * Loads the return-incident page data for one purchase and exposes it as a state stored in the
 * SavedStateHandle. Observers see Loading, then Success or Error. The assisted factory supplies
 * the handle and purchase id at creation. Init starts the first load, and loadIncidentInfo can be
 * called again to reload.
 */
package fr.ixvator.features.p2ppurchaseincident.openreturnincident

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.model.toIncidentInformation
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.IncidentInformation
import fr.ixvator.usecases.lanmetra.GetOpenReturnIncidentPageInfoUseCase
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

public class LanmeTraIncidentOpenReturnIncidentViewModel @AssistedInject constructor(
    @Assisted("savedStateHandle") private val savedStateHandle: SavedStateHandle,
    @Assisted("purchaseId") private val purchaseId: Int,
    private val getOpenReturnIncidentPageInfoUseCase: GetOpenReturnIncidentPageInfoUseCase,
) : ViewModel() {

    /**
     * getLiveData is backed by the same key that loadIncidentInfo writes, so every assignment to
     * the handle reaches observers.
     */
    val incidentInfoState: LiveData<IncidentInfoState> =
        savedStateHandle.getLiveData(INCIDENT_INFO_STATE_KEY)

    init {
        loadIncidentInfo()
    }

    fun loadIncidentInfo() {
        // Set before launching so observers see Loading even when the use case answers
        // immediately.
        savedStateHandle[INCIDENT_INFO_STATE_KEY] = IncidentInfoState.Loading
        // viewModelScope is cancelled when the ViewModel is cleared, so a late response is never
        // written.
        viewModelScope.launch {
            // call usecase
            savedStateHandle[INCIDENT_INFO_STATE_KEY] = when (
                val response = getOpenReturnIncidentPageInfoUseCase(purchaseId)
            ) {
                is ResultOf.Success -> IncidentInfoState.Success(response.value.toIncidentInformation(purchaseId))
                is ResultOf.Failure -> IncidentInfoState.Error
            }
        }
    }

    @AssistedFactory
    public interface Factory {
        public fun create(
            @Assisted("savedStateHandle") savedStateHandle: SavedStateHandle,
            @Assisted("purchaseId") purchaseId: Int,
        ): LanmeTraIncidentOpenReturnIncidentViewModel
    }

    /**
     * Parcelable so the handle can save whichever state is current.
     */
    sealed class IncidentInfoState : Parcelable {
        @Parcelize
        data class Success(val incidentInfo: IncidentInformation) : IncidentInfoState()

        @Parcelize
        object Error : IncidentInfoState()

        @Parcelize
        object Loading : IncidentInfoState()
    }

    public companion object {
        private const val INCIDENT_INFO_STATE_KEY: String = "incident_info_state"
    }
}
