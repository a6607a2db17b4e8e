/*
 * Describes a matched partner with four display strings and lets Navigation pass it as a screen
 * argument. It is stored in a Bundle as a Parcelable and decoded from JSON when it arrives as a
 * string.
 */
package com.fenlelia.features.dorsavex.model

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.json.Json
import kotlinx.serialization.Serializable

sealed class DorsaVexUIModel {

    @Serializable
    @Parcelize
    data class MatchedPartner(
        val name: String,
        val address: String,
        val phone: String,
        val distance: String,
    ) : Parcelable {
        companion object NavigationType : NavType<MatchedPartner>(isNullableAllowed = false) {
            override fun get(bundle: Bundle, key: String): MatchedPartner? {
                return BundleCompat.getParcelable(bundle, key, MatchedPartner::class.java)
            }

            /**
             * Expects JSON holding all four fields; malformed input makes decodeFromString throw,
             * and nothing here catches it.
             */
            override fun parseValue(value: String): MatchedPartner {
                return Json.decodeFromString(value)
            }

            override fun put(bundle: Bundle, key: String, value: MatchedPartner) {
                bundle.putParcelable(key, value)
            }
        }
    }
}
