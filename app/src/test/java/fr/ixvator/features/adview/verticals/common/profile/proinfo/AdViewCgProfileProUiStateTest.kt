/*
 * Checks that FullAddress.formatAddress builds a string TextResource: the street, a line break,
 * then the zip code and city separated by a space.
 */
package fr.ixvator.features.adview.verticals.common.profile.proinfo

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProUiState.AdViewCgProfileProInfo.Address
import org.junit.Assert.assertEquals
import org.junit.Test

class AdViewCgProfileProUiStateTest {

    @Test
    fun `a pro's address shows the street, then the zip code and city on a second line`() {
        val address = Address.FullAddress(address = "12 rue des Lilas", zipCode = "33000", city = "Bordeaux")

        assertEquals(TextResource.fromString("12 rue des Lilas\n33000 Bordeaux"), address.formatAddress())
    }
}
