package fr.ixvator.features.wellaDor.entities

import F4.O_2
import android.os.Bundle
import android.os.Parcelable
import bundlecompat.getParcelableCompat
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
    companion object NavigationType : O_2<WellaDorArg>(false) {
        /**
         * Returns null when the bundle has no parcelable under the key.
         */
        override fun a(key: String, bundle: Bundle): WellaDorArg? {
            return bundle.getParcelableCompat(WellaDorArg::class.java, key)
        }

        /**
         * Throws on malformed JSON or missing required fields; price and thumbnail may be JSON
         * null.
         */
        override fun d(value: String): WellaDorArg {
            return Json.decodeFromString<WellaDorArg>(value)
        }

        override fun e(bundle: Bundle, key: String, value: WellaDorArg) {
            // Written as a parcelable so the read side can use getParcelableCompat with the same
            // key.
            bundle.putParcelable(key, value)
        }
    }
}
