/*
 * Checks toProfileProInfo, which maps an AdViewProProfile into the pro info shown on a profile.
 * The test covers choosing the company identifier, dropping a blank street and the starting state
 * of contact values.
 */
package fr.ixvator.features.adview.verticals.common.profile.proinfo

import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProUiState.AdViewCgProfileProInfo
import fr.ixvator.libraries.adviewshared.usecases.models.AdViewProProfile
import org.junit.Assert.assertEquals
import org.junit.Test

class AdViewCgProfileMapperTest {

    /**
     * Only the siret, siren and street vary. The zip code, city and other fields stay fixed.
     */
    private fun profile(siret: String?, siren: String?, street: String?) = AdViewProProfile(
        userId = "u1", activitySector = "Garage", categoryId = null, siret = siret, siren = siren,
        address = AdViewProProfile.Address(street, "75001", "Paris"), companyName = "ACME",
    )

    @Test
    fun `a siret wins over a siren, a blank street gives no address and contacts start hidden`() {
        // A non-blank siret is used even when a siren exists. A street of only a space counts as
        // blank and gives Address.None.
        val info = profile(siret = "12345678900011", siren = "123456789", street = " ").toProfileProInfo("cgv")

        assertEquals(AdViewCgProfileProInfo.CompanyIdentifier.Siret("12345678900011"), info.companyIdentifier)
        assertEquals(AdViewCgProfileProInfo.Address.None, info.address)
        assertEquals(AdViewCgProfileProInfo.HiddenValue.Hidden, info.email)
        // An empty siret lets the siren through, and a null argument is accepted.
        assertEquals(
            AdViewCgProfileProInfo.CompanyIdentifier.Siren("123456789"),
            profile(siret = "", siren = "123456789", street = "1 rue A").toProfileProInfo(null).companyIdentifier,
        )
    }
}
