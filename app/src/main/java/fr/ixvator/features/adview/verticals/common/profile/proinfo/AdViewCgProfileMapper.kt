/*
 * Builds the UI pro-info model for an ad view from a pro profile plus separately supplied terms of
 * sale. The address becomes a full address only when its street line is non-blank. The company
 * identifier prefers SIRET over SIREN. Email and phone are always emitted as hidden.
 */
package fr.ixvator.features.adview.verticals.common.profile.proinfo

import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty
import fr.ixvator.libraries.adviewshared.usecases.models.AdViewProProfile

internal fun AdViewProProfile.toProfileProInfo(termsOfSale: String?): AdViewCgProfileProUiState.AdViewCgProfileProInfo {
    val companyName = this.companyName
    val company = this.activitySector
    // When the street line is non-blank, a null zipcode or city makes requireNotNull throw
    // IllegalArgumentException rather than fall back to None.
    val address: AdViewCgProfileProUiState.AdViewCgProfileProInfo.Address = if (address?.address?.isNotBlank() == true) { AdViewCgProfileProUiState.AdViewCgProfileProInfo.Address.FullAddress(
        requireNotNull(address?.address),
        requireNotNull(address?.zipcode),
        requireNotNull(address?.city)
    )
    } else {
        AdViewCgProfileProUiState.AdViewCgProfileProInfo.Address.None
    }

    val identifier: AdViewCgProfileProUiState.AdViewCgProfileProInfo.CompanyIdentifier =
        when {
            // Order matters: a profile with both siret and siren set yields Siret, and siren is
            // used only when siret is null or empty.
            siret.isNotNullOrEmpty() -> {
                AdViewCgProfileProUiState.AdViewCgProfileProInfo.CompanyIdentifier.Siret(siret!!)
            }

            siren.isNotNullOrEmpty() -> {
                AdViewCgProfileProUiState.AdViewCgProfileProInfo.CompanyIdentifier.Siren(siren!!)
            }

            else -> {
                AdViewCgProfileProUiState.AdViewCgProfileProInfo.CompanyIdentifier.None
            }
        }

    return AdViewCgProfileProUiState.AdViewCgProfileProInfo(
        companyName = companyName,
        activitySector = company,
        address = address,
        companyIdentifier = identifier,
        email = AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.Hidden,
        phone = AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.Hidden,
        termsOfSale = termsOfSale,
    )
}
