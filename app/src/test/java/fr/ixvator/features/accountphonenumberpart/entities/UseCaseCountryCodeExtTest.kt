/*
 * Checks that toAreaCodes maps each CountryCode field by field into an AreaCode and keeps list
 * order. iso becomes isoName, code becomes countryCode, flag becomes countryFlag and name becomes
 * countryName.
 */
package fr.ixvator.features.accountphonenumberpart.entities

import areacode2.AreaCode
import fr.ixvator.usecases.countrycode.CountryCode
import org.junit.Assert.assertEquals
import org.junit.Test

class UseCaseCountryCodeExtTest {

    @Test
    fun `each country code becomes an area code with its iso, dialling code, flag and name in order`() {
        val countryCodes = listOf(
            CountryCode(code = 33, flag = "FR-flag", iso = "FR", name = "France"),
            CountryCode(code = 49, flag = "DE-flag", iso = "DE", name = "Germany"),
        )

        // Comparing whole lists checks both count and order.
        assertEquals(
            listOf(
                AreaCode(isoName = "FR", countryCode = 33, countryFlag = "FR-flag", countryName = "France"),
                AreaCode(isoName = "DE", countryCode = 49, countryFlag = "DE-flag", countryName = "Germany"),
            ),
            countryCodes.toAreaCodes(),
        )
    }
}
