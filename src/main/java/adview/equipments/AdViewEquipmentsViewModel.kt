/*
 * Turns each ad from the shared store into equipment state for the screen. A collector starts in
 * init on the view model scope and rewrites the state on every emission, so the last ad wins. Only
 * heavy-truck and tractor ads map to a parameter key, and every other category resets the state to
 * empty.
 */
package adview.equipments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contract.CallbackMarker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.categories.CategoryId.BusinessAndProfessionalEquipments.HeavyTrucks
import fr.ixvator.core.categories.CategoryId.BusinessAndProfessionalEquipments.Tractors
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = AdViewEquipmentsViewModel.Factory::class)
class AdViewEquipmentsViewModel @AssistedInject constructor(
    @Assisted private val adViewDynamicStore: CallbackMarker
) : ViewModel() {
    /**
     * The mutable flow stays private, and the screen sees only the read-only view exposed below.
     */
    private val _equipmentsState = MutableStateFlow(AdViewEquipmentsState())
    val equipmentsStateFlow = _equipmentsState.asStateFlow()

    init {
        viewModelScope.launch {
            adViewDynamicStore.requiredSuccessFlow(Ad::class)
                .collect { ad ->
                    val equipmentsParameter = getEquipmentParameterFromSpecificCategory(ad)
                    // A missing parameter falls back to the default state, which the screen
                    // renders as nothing. For example, a tractor ad whose "tractor_equipment"
                    // parameter has values ["A","B"] gives two rows under its value as title.
                    _equipmentsState.value = equipmentsParameter?.let {
                        AdViewEquipmentsState(
                            title = equipmentsParameter.value.orEmpty(),
                            equipments = equipmentsParameter.values.orEmpty().toImmutableList()
                        )
                    } ?: AdViewEquipmentsState()
                }
        }
    }

    /**
     * Returns null for a null category or any category other than the two equipment ones, before
     * the parameter map is read.
     */
    private fun getEquipmentParameterFromSpecificCategory(ad: Ad): AdParam? {
        val categoryEquipmentsParameterKey =
            when (ad.category?.id) {
                HeavyTrucks.toString() -> "heavy_truck_equipment"
                Tractors.toString() -> "tractor_equipment"
                else -> return null
            }

        // A category match can still give null when the ad lacks that key.
        return ad.parameters.params[categoryEquipmentsParameterKey]
    }

    /**
     * Hilt uses this to pass the store at creation, as the screen's creationCallback does.
     */
    @AssistedFactory
    interface Factory {
        fun create(adViewDynamicStore: CallbackMarker): AdViewEquipmentsViewModel
    }
}
