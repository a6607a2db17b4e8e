package fr.ixvator.features.synozo.ui.entities

import F4.O_2
import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import qt.G_2

/**
 * Both annotations are needed because the value goes into a Bundle as a Parcelable but is rebuilt
 * from a JSON string. Every property type must support both forms.
 */
@Parcelize
@Serializable
data class SynoZoProjectArgumentModel(
    val numberplate: String,
    val vehicle: MatchUIModel.Vehicle,
    val selectedVersion: MatchUIModel.Vehicle.Version?,
    val selectedTrimLevel: MatchUIModel.Vehicle.TrimLevel?,
    val mileage: Long,
    val currentVehicleCondition: VehicleCondition?,
    val suggestedChoice: Boolean?,
    val hasSelectedVersion: Boolean,
    val hasSelectedTrimLevel: Boolean,
    val entryPoint: String
) : Parcelable {

    // Navigation argument type: stored as a Parcelable in a Bundle, parsed from JSON.
    companion object NavigationType : O_2<SynoZoProjectArgumentModel>(false) {

        override fun e(bundle: Bundle, key: String, value: SynoZoProjectArgumentModel) {
            bundle.putParcelable(key, value)
        }

        override fun a(key: String, bundle: Bundle): SynoZoProjectArgumentModel? {
            return G_2.j(bundle, SynoZoProjectArgumentModel::class.java, key)
        }

        /**
         * Throws instead of returning null on malformed JSON. Nullable properties have no
         * defaults, so their keys must still be present, even if set to null.
         */
        override fun d(value: String): SynoZoProjectArgumentModel {
            return Json.decodeFromString(serializer(), value)
        }
    }
}
