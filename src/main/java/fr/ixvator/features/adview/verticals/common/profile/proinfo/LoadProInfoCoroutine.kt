/*
 * Loads the company profile for userId and maps it to the screen state, or to Error when the
 * lookup returns null. Address, identifier and terms of sale come from the profile and the ad's
 * parameters. Email and phone start as Hidden, for loadEmail and loadPhone to fill in later.
 */
package fr.ixvator.features.adview.verticals.common.profile.proinfo

internal suspend fun AdViewCgProfileProViewModel.loadProInfo() {
    val proInfo = tracking.getProInfo(userId)
    val newState = proInfo?.let { profile ->
        val paramGeneralSaleCondition = ad.ad.parameters["general_sales_condition"]

        AdViewCgProfileProUiState.AdViewCgProfileProInfo(
            companyName = profile.companyName,
            activitySector = profile.activitySector,
            address = profile.address?.let {
                with(it) {
                    // Only the street line chooses between None and FullAddress; once it is
                    // filled, zip code and city must be non-null, or requireNotNull throws.
                    if (address.isNullOrBlank()) {
                        AdViewCgProfileProUiState.AdViewCgProfileProInfo.Address.None
                    } else {
                        AdViewCgProfileProUiState.AdViewCgProfileProInfo.Address.FullAddress(
                            address = requireNotNull(address),
                            zipCode = requireNotNull(zipCode),
                            city = requireNotNull(city)
                        )
                    }
                }
            } ?: AdViewCgProfileProUiState.AdViewCgProfileProInfo.Address.None,
            companyIdentifier = if (profile.siretNumber.isNullOrEmpty().not()) {
                // Siret wins when both numbers are present; an empty string counts as absent here,
                // but a blank one is kept.
                AdViewCgProfileProUiState.AdViewCgProfileProInfo.CompanyIdentifier.Siret(
                    profile.siretNumber!!
                )
            } else if (profile.sirenNumber.isNullOrEmpty().not()) {
                AdViewCgProfileProUiState.AdViewCgProfileProInfo.CompanyIdentifier.Siren(
                    profile.sirenNumber!!
                )
            } else {
                AdViewCgProfileProUiState.AdViewCgProfileProInfo.CompanyIdentifier.None
            },
            email = AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.Hidden,
            phone = AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.Hidden,
            termsOfSale = paramGeneralSaleCondition?.param
        )
    } ?: AdViewCgProfileProUiState.Error
    setState(newState)
}
