package fr.ixvator.libraries.selfpromotioncore

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import fr.ixvator.libraries.selfpromotioncore.model.SelfPromotionPage
import fr.ixvator.repositories.selfpromotion.LocationId
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * What a self-promotion placement asks content for: its locations, the classified shown on the
 * page (if any) and the page itself.
 */
@Parcelize
@Serializable
data class AdData(
    val locationIds: List<LocationId>,
    val classified: Classified? = null,
    val page: SelfPromotionPage? = null,
) : Parcelable {

    @Parcelize
    @Serializable
    data class Classified(
        val categoryId: String? = null,
        val owner: Owner? = null,
        val shippingTypes: List<String>? = null,
    ) : Parcelable {

        @Parcelize
        @Serializable
        data class Owner(
            val userId: String?,
            val type: String?,
            val isPro: Boolean?,
        ) : Parcelable
    }

    // Navigation argument type: stored as a Parcelable in a Bundle, parsed from JSON.
    companion object NavigationType : NavType<AdData>(false) {

        override fun put(bundle: Bundle, key: String, value: AdData) {
            bundle.putParcelable(key, value)
        }

        override fun get(bundle: Bundle, key: String): AdData? {
            return BundleCompat.getParcelable(bundle, key, AdData::class.java)
        }

        override fun parseValue(value: String): AdData {
            return Json.decodeFromString(serializer(), value)
        }
    }
}
