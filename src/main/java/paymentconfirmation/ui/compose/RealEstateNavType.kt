/*
 * Lets the navigation library carry three model types as route arguments through one NavType
 * class, with kind selecting the type: 0 for the estimation model, 1 for the origin model and any
 * other value for the property details. Each of the three operations branches on the same kind, so
 * a given instance reads, parses and writes a single type. The companion holds one non-nullable
 * instance per type.
 */
package paymentconfirmation.ui.compose

import android.os.Bundle
import androidx.navigation.NavType
import compat.getParcelableCompat
import fr.ixvator.features.garnotec.ui.details.RealEstatePropertyDetails
import fr.ixvator.usecases.garnotec.model.EstimationModel
import fr.ixvator.usecases.garnotec.model.OriginModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class RealEstateNavType(isNullableAllowed: Boolean, val kind: Int) : NavType<Any?>(
    isNullableAllowed
) {
    /**
     * Reads the parcelable stored under key through the compat helper, passing the class for the
     * selected kind.
     */
    override fun get(bundle: Bundle, key: String): Any? {
        return when (kind) {
            0 -> {
                getParcelableCompat(bundle, EstimationModel::class.java, key)
            }
            1 -> {
                getParcelableCompat(bundle, OriginModel::class.java, key)
            }
            else -> {
                getParcelableCompat(bundle, RealEstatePropertyDetails::class.java, key)
            }
        }
    }

    /**
     * Decodes the string with the default Json instance, so malformed JSON or a payload that does
     * not match the selected type makes decoding throw.
     */
    override fun parseValue(value: String): Any? {
        return when (kind) {
            0 -> {
                Json.decodeFromString<EstimationModel>(value)
            }
            1 -> {
                Json.decodeFromString<OriginModel>(value)
            }
            else -> {
                Json.decodeFromString<RealEstatePropertyDetails>(value)
            }
        }
    }

    /**
     * The cast throws if value is null or of a different type than the one kind selects, so
     * callers must pass the matching model.
     */
    override fun put(bundle: Bundle, key: String, value: Any?) {
        when (kind) {
            0 -> {
                bundle.putParcelable(key, value as EstimationModel)
            }
            1 -> {
                bundle.putParcelable(key, value as OriginModel)
            }
            else -> {
                bundle.putParcelable(key, value as RealEstatePropertyDetails)
            }
        }
    }

    companion object {
        @JvmField
        val estimationModelType = RealEstateNavType(false, 0)

        @JvmField
        val originModelType = RealEstateNavType(false, 1)

        @JvmField
        val detailsType = RealEstateNavType(false, 2)
    }
}
