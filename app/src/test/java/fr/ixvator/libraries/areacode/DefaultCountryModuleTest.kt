/*
 * Checks the default-country providers. The optional module supplies a French country, and the
 * main module returns the country it is given or falls back to Norway when given an empty
 * optional.
 */
package fr.ixvator.libraries.areacode

import app.phone.country.CountryDialCode
import java.util.Optional
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultCountryModuleTest {

    @Test
    fun `the application's country is the default one, Norway only when the application binds none`() {
        val applicationCountry = OptionalModule().provideDefaultCountry()
        assertEquals(CountryDialCode.French, applicationCountry.countryCode)
        assertEquals(applicationCountry, Module().provideDefaultCountry(Optional.of(applicationCountry)))

        val fallback = Module().provideDefaultCountry(Optional.empty())
        assertEquals("Norway", fallback.name)
        assertEquals(CountryDialCode.Norway, fallback.countryCode)
    }
}
