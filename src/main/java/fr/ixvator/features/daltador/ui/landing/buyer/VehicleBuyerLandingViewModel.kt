/*
 * Loads the agreement for the agreement id held in saved state as soon as the view model is
 * created. While the load runs, a loader flag is raised. On success, a version lookup decides the
 * serenity-pack flag; on failure, an error navigation event is emitted instead. The loader and
 * serenity flags live in SavedStateHandle, so they outlast process recreation, and the UI observes
 * them through LiveData views. A close click emits a dismiss event.
 */
package fr.ixvator.features.daltador.ui.landing.buyer

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.p2pvehicle.GetP2PVehicleVersionUseCase
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class VehicleBuyerLandingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    getDaltaDorUseCase: GetDaltaDorUseCase,
    private val getVersionUseCase: GetP2PVehicleVersionUseCase
) : ViewModel() {

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent> = _navigationEvents

    /**
     * getLiveData ties the returned LiveData to the key, so each
     * savedStateHandle[KEY_LOADER_VISIBILITY] write below reaches observers.
     */
    val loaderVisibilityState: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(KEY_LOADER_VISIBILITY)

    val isSerenityPackState: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(KEY_IS_SERENITY_PACK)

    private val agreementId: String
        get() = savedStateHandle.requireString(KEY_AGREEMENT_ID)

    init {
        viewModelScope.launch {
            // Set before the suspending load so the loader shows for its whole duration.
            savedStateHandle[KEY_LOADER_VISIBILITY] = true
            val getDaltaDorResult =
                getDaltaDorUseCase.invoke(agreementId)
            when (getDaltaDorResult) {
                is ResultOf.Success -> {
                    // Both branches hide the loader, so it never stays visible once the load
                    // returns.
                    savedStateHandle[KEY_LOADER_VISIBILITY] = false
                    val version = getVersionUseCase.invoke(getDaltaDorResult.value)
                    // Stores true only for the SerenityPack version; any other version stores
                    // false.
                    savedStateHandle[KEY_IS_SERENITY_PACK] =
                        version is GetP2PVehicleVersionUseCase.P2PVehicleVersion.SerenityPack
                }

                is ResultOf.Failure -> {
                    savedStateHandle[KEY_LOADER_VISIBILITY] = false
                    _navigationEvents.value = NavigationEvent.ShowError
                }
            }
        }
    }

    fun onCloseClick() {
        _navigationEvents.value = NavigationEvent.Dismiss
    }

    sealed class NavigationEvent {
        object ShowError : NavigationEvent()
        object Dismiss : NavigationEvent()
    }

    companion object {
        private const val KEY_LOADER_VISIBILITY = "saved_state:loader_visibility"
        private const val KEY_IS_SERENITY_PACK = "saved_state:is_serenity_pack"
        private const val KEY_AGREEMENT_ID = "extra:agreement_id"
    }
}
