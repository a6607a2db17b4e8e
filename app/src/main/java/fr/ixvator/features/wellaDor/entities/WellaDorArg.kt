package fr.ixvator.features.wellaDor.entities

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
@Parcelize
data class WellaDorArg(
    val id: String,
    val price: Long?,
    val thumbnail: String?,
    val isDeleted: Boolean
) : Parcelable {
    // Carries the argument in a bundle, or parses it from its JSON form
    companion object NavigationType : NavType<WellaDorArg>(false) {
        /**
         * Returns null when the bundle has no parcelable under the key.
         */
        override fun get(bundle: Bundle, key: String): WellaDorArg? {
            return BundleCompat.getParcelable(bundle, key, WellaDorArg::class.java)
        }

        /**
         * Throws on malformed JSON or missing required fields; price and thumbnail may be JSON
         * null.
         */
        override fun parseValue(value: String): WellaDorArg {
            return Json.decodeFromString<WellaDorArg>(value)
        }

        override fun put(bundle: Bundle, key: String, value: WellaDorArg) {
            // Written as a parcelable so the read side can use BundleCompat.getParcelable with the same
            // key.
            bundle.putParcelable(key, value)
        }
    }
}
