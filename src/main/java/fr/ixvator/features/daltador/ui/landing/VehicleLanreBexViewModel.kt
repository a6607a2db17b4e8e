/*
 * Runs the ad-info lookup once when the view model is created and publishes its outcome. Loader
 * visibility and warranty eligibility are written into the SavedStateHandle and read back as
 * LiveData under the companion keys. Navigation goes through a separate event holder instead. The
 * list id comes from saved-state arguments, and the screen can leave through either an error event
 * or an explicit close.
 */
package fr.ixvator.features.daltador.ui.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.domains.p2pvehicle.usecases.GetVehicleAdInfoUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehiclecore.model.isEligibleWarranty
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * This view model handles the landing view in P2P vehicle seller flow.
 *
 * It loads the vehicle ad info to tell whether the ad is eligible for the serenity pack warranty.
 */
@HiltViewModel
internal class VehicleLanreBexViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    getVehicleAdInfoUseCase: GetVehicleAdInfoUseCase,
) : ViewModel() {

    /**
     * Navigation events are kept outside the saved state, so an emitted Dismiss or ShowError is
     * not stored under any saved-state key.
     */
    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    /**
     * Reads the same saved-state key that init writes, so the UI observes the loader flag without
     * a separate mutable field.
     */
    val loaderVisibilityState: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(
            SAVED_STATE_LOADER_VISIBILITY
        )

    /**
     * Stays unset until a successful lookup writes the eligibility flag; a failure never writes
     * it.
     */
    val isSerenityPackState: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(
            SAVED_STATE_IS_SERENITY_PACK,
        )

    /**
     * The loader flag is set to true before the suspending call, so it is visible while the lookup
     * runs.
     */
    init {
        viewModelScope.launch {
            with(savedStateHandle) {

                set(SAVED_STATE_LOADER_VISIBILITY, true)

                val vehicleAdInfoResultOf = getVehicleAdInfoUseCase(getListId())

                if (vehicleAdInfoResultOf is ResultOf.Success) {
                    // On success the loader is hidden first, then the eligibility flag is taken
                    // from the ad's warranty type.
                    vehicleAdInfoResultOf.value.let {
                        set(SAVED_STATE_LOADER_VISIBILITY, false)
                        set(SAVED_STATE_IS_SERENITY_PACK, it.warrantyType.isEligibleWarranty)
                    }
                    // Returning here keeps the failure branch from being checked after a success.
                    return@launch
                }

                if (vehicleAdInfoResultOf is ResultOf.Failure) {
                    // The failure payload is not used; only the loader reset and the error event
                    // follow from it.
                    vehicleAdInfoResultOf.value.let {
                        set(SAVED_STATE_LOADER_VISIBILITY, false)
                        _navigationEvents.value = NavigationEvent.ShowError
                    }
                    return@launch
                }

            }
        }
    }

    private fun getListId(): String = savedStateHandle.requireString("extra:list_id")

    private fun getFrom(): P2PVehicleEntryPoint = savedStateHandle.requireParcelable("extra:from")

    fun onCloseClick() {
        _navigationEvents.value = NavigationEvent.Dismiss
    }

    sealed class NavigationEvent {
        object Dismiss : NavigationEvent()
        object ShowError : NavigationEvent()
    }

    /**
     * Keys shared by the init block, which writes them, and the LiveData getters, which read them.
     */
    internal companion object {
        const val SAVED_STATE_LOADER_VISIBILITY = "saved_state:loader_visibility"
        const val SAVED_STATE_IS_SERENITY_PACK = "saved_state:is_serenity_pack"
    }
}
