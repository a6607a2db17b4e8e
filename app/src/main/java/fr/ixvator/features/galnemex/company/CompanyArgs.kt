/*
 * Holds the company details passed between navigation destinations. The companion lets the
 * navigation library store them as a Parcelable in a Bundle, or rebuild them from a JSON string in
 * the route.
 */
package fr.ixvator.features.galnemex.company

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
@Parcelize
data class CompanyArgs(
    val companyName: String,
    val city: String,
    val siret: String,
    val address: String,
    val postalCode: String,
    val activitySector: Int,
    val credentialId: String
) : Parcelable {
    // Carries the args in a bundle, or parses them from the JSON segment of the company route
    companion object NavigationType : NavType<CompanyArgs>(false) {
        override fun get(bundle: Bundle, key: String): CompanyArgs? =
            BundleCompat.getParcelable(bundle, key, CompanyArgs::class.java)

        /**
         * This uses the default Json configuration, so a route string with an unknown key or a
         * missing field throws instead of returning args.
         */
        override fun parseValue(value: String): CompanyArgs = Json.decodeFromString<CompanyArgs>(value)

        override fun put(bundle: Bundle, key: String, value: CompanyArgs) {
            bundle.putParcelable(key, value)
        }

        /**
         * Module-only instance with every string empty and activitySector set to -1.
         */
        internal val EMPTY = CompanyArgs(
            companyName = "",
            city = "",
            siret = "",
            address = "",
            postalCode = "",
            credentialId = "",
            activitySector = -1
        )
    }
}
