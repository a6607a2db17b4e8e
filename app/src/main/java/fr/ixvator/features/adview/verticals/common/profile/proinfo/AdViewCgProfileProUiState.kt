/*
 * Models the company profile screen as one Parcelable sealed hierarchy: Loading, Error, or a data
 * class holding the loaded details. Inside the details, email and phone use a four-case
 * hidden-value type. The company identifier is one of two number kinds or none, and the address is
 * either absent or a three-part full address. Every nested case is Parcelable too, so any state
 * can be put in a Bundle whole.
 */
package fr.ixvator.features.adview.verticals.common.profile.proinfo

import android.os.Parcelable
import fr.ixvator.common.android.TextResource
import kotlinx.parcelize.Parcelize

sealed interface AdViewCgProfileProUiState : Parcelable {

    @Parcelize
    object Loading : AdViewCgProfileProUiState

    @Parcelize
    object Error : AdViewCgProfileProUiState

    @Parcelize
    data class AdViewCgProfileProInfo(
        val companyName: String?,
        val activitySector: String?,
        val address: Address,
        val companyIdentifier: CompanyIdentifier,
        val email: HiddenValue,
        val phone: HiddenValue,
        val termsOfSale: String?
    ) : AdViewCgProfileProUiState {

        /**
         * Email and phone are set to Hidden when the profile loads, then loadEmail and loadPhone
         * replace them with Show or None.
         */
        sealed interface HiddenValue: Parcelable {
            @Parcelize
            object None: HiddenValue
            @Parcelize
            object Loading: HiddenValue
            @Parcelize
            data class Show(val value: String): HiddenValue
            @Parcelize
            object Hidden: HiddenValue
        }

        sealed interface CompanyIdentifier: Parcelable {
            @Parcelize
            object None: CompanyIdentifier
            @Parcelize
            data class Siret(val value: String): CompanyIdentifier
            @Parcelize
            data class Siren(val value: String): CompanyIdentifier
        }

        sealed interface Address : Parcelable {
            @Parcelize
            object None : Address
            @Parcelize
            data class FullAddress(
                val address: String,
                val zipCode: String,
                val city: String
            ) : Address {
                /**
                 * The street line, then the zip code and city on a second line.
                 */
                fun formatAddress(): TextResource = TextResource.fromString("$address\n$zipCode $city")
            }
        }
    }
}
