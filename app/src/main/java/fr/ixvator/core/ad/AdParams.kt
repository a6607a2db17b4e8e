package fr.ixvator.core.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The parameters of an ad, in the order the ad gives them. */
@Parcelize
class AdParams(val params: List<AdParam>) : List<AdParam> by params, Parcelable {

    /**
     * The seller's P2P vehicle opt-in, read back from the parameter that
     * `UpdateP2PVehicleAdParamUseCase` writes: key "vehicle_is_eligible_p2p", "2" when enabled and
     * "1" when disabled; a missing parameter counts as not eligible.
     */
    val isEligibleP2pVehicle: Boolean
        get() = params.firstOrNull { it.idKey == "vehicle_is_eligible_p2p" }?.idValue == "2"
}
