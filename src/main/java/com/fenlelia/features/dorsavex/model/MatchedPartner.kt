/*
 * Holds a partner's id, name, address, phone and distance, and lets Navigation pass it as a route
 * argument. The companion object is its NavType: it stores the value in a Bundle as a Parcelable
 * and builds it from JSON text.
 */
package com.fenlelia.features.dorsavex.model

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import bundles.getParcelableCompat
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
@Parcelize
internal data class MatchedPartner(
    val partnerId: Long,
    val name: String,
    val address: String,
    val phone: String,
    val distance: String
) : Parcelable {

    /**
     * Passing false means a null value is not allowed for this argument type.
     */
    companion object NavigationType : NavType<MatchedPartner>(false) {

        override fun get(bundle: Bundle, key: String): MatchedPartner? =
            bundle.getParcelableCompat(MatchedPartner::class.java, key)

        /**
         * The text must be JSON with all five fields; malformed input makes decodeFromString
         * throw.
         */
        override fun parseValue(value: String): MatchedPartner =
            Json.decodeFromString<MatchedPartner>(value)

        override fun put(bundle: Bundle, key: String, value: MatchedPartner) {
            bundle.putParcelable(key, value)
        }
    }
}
