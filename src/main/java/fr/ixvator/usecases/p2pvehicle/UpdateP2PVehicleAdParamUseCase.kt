/*
 * Turns a boolean into an update of one ad parameter, sends it through the published classified
 * repository and returns the repository's Completable.
 */
package fr.ixvator.usecases.p2pvehicle

import fr.ixvator.repositories.dalrotix.repository.PublishedClassifiedRepository

import io.reactivex.Completable

import javax.inject.Inject

class UpdateP2PVehicleAdParamUseCase @Inject constructor(
    private val repository: PublishedClassifiedRepository
) {
    operator fun invoke(listId: String, enableAdParam: Boolean): Completable = repository.updateAdParam(
        listId = listId,
        adParamMap = mapOf(
            KEY_AD_PARAM_P2P_VEHICLE to if (enableAdParam) VALUE_AD_PARAM_P2P_VEHICLE_ENABLE else VALUE_AD_PARAM_P2P_VEHICLE_DISABLED
        )
    )

    /**
     * The map sent on each call holds only this key. Its value is "2" when enabled and "1" when
     * disabled.
     */
    companion object {
        const val KEY_AD_PARAM_P2P_VEHICLE = "vehicle_is_eligible_p2p"
        const val VALUE_AD_PARAM_P2P_VEHICLE_ENABLE = "2"
        const val VALUE_AD_PARAM_P2P_VEHICLE_DISABLED = "1"
    }
}
