/*
 * Holds a vehicle selection (plate, version, trim level, mileage, condition, entry point) passed
 * between navigation destinations. The companion object is also its NavType: put and get store the
 * whole object as a Parcelable in a Bundle, and parseValue rebuilds it from JSON. The false passed
 * to NavType marks the argument as non-nullable.
 */
package fr.ixvator.features.synozo.ui.entities

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Both annotations are needed: Parcelize backs the Bundle path and Serializable generates the
 * serializer() used by parseValue, so every property type must support both.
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
    companion object NavigationType : NavType<SynoZoProjectArgumentModel>(false) {

        override fun put(bundle: Bundle, key: String, value: SynoZoProjectArgumentModel) {
            bundle.putParcelable(key, value)
        }

        override fun get(bundle: Bundle, key: String): SynoZoProjectArgumentModel? {
            // Passing the class gives a typed lookup on every API level, and the result is null
            // when the key is absent.
            return BundleCompat.getParcelable(bundle, key, SynoZoProjectArgumentModel::class.java)
        }

        override fun parseValue(value: String): SynoZoProjectArgumentModel {
            // Uses the default Json settings, so malformed input or unknown keys throw instead of
            // returning a value.
            return Json.decodeFromString(serializer(), value)
        }
    }
}
