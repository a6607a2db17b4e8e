/*
 * Checks String validators and formatters: IBAN checksum and grouping, zip code, phone and name
 * shapes, case and accent conversion, and URL query parsing.
 */
package fr.ixvator.libraries.standardlibraryextensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StringKtTest {

    @Test
    fun `an IBAN passes the mod-97 check with or without spaces and is shown in groups of four`() {
        // Changing the last digit from 9 to 8 breaks the mod-97 checksum. A three-character input
        // fails, and spaces are accepted but a tab is not.
        assertTrue("FR7630006000011234567890189".isValidIban())
        assertTrue("GB82 WEST 1234 5698 7654 32".isValidIban())
        assertFalse("FR7630006000011234567890188".isValidIban())
        assertFalse("FR7".isValidIban())
        assertFalse("FR76\t30006000011234567890189".isValidIban())

        // Groups of four run from the start and the last group may be shorter; a four-character
        // input stays as it is.
        assertEquals("FR76 3000 6000 0112 3456 7890 189", "FR7630006000011234567890189".toFormattedIban())
        assertEquals("GB82 WEST 1234 5698 7654 32", "GB82WEST12345698765432".toFormattedIban())
        assertEquals("FR76", "FR76".toFormattedIban())
    }

    @Test
    fun `zip codes, phone numbers and names are checked by their shape`() {
        // A zip code needs five digits and a phone number ten digits with a leading 0. A name
        // accepts letters, spaces, hyphens and apostrophes but fails on digits.
        assertTrue("75011".isValidFranceZipCode())
        assertFalse("7501".isValidFranceZipCode())
        assertFalse("7501A".isValidFranceZipCode())
        assertTrue("0612345678".matchesRegularPhoneNumber())
        assertFalse("6123456789".matchesRegularPhoneNumber())
        assertFalse("06123456789".matchesRegularPhoneNumber())
        assertTrue("Jean-Luc O'Neil".isPossibleName())
        assertFalse("R2D2".isPossibleName())
    }

    @Test
    fun `case conversions split words on non-letters, spaces and hyphens`() {
        // toCamelCase splits on the space and the underscore, toPascalCase capitalises each
        // hyphen- or space-separated part, cleanAccents strips diacritics and numericOnly keeps
        // only digits.
        assertEquals("adViewPage", "Ad view_page".toCamelCase())
        assertEquals("Jean-Luc Dupont", "jean-LUC dupont".toPascalCase())
        assertEquals("Ecole Noel", "École Noël".cleanAccents())
        assertEquals("0612", "06 12-".numericOnly())
    }

    @Test
    fun `query parameters keep only complete pairs, and a bad url has none`() {
        // Pairs with an empty value (empty=) or no equals sign (flag) are dropped. A URL without a
        // query and an unparseable string both give an empty list.
        assertEquals(listOf("q" to "velo", "page" to "2"), "https://host/search?q=velo&empty=&page=2&flag".queryParams)
        assertEquals(emptyList<Pair<String, String>>(), "https://host/search".queryParams)
        assertEquals(emptyList<Pair<String, String>>(), "not a url ^".queryParams)
        assertNull("not a url ^".toURIOrNull())
        assertEquals("host", "https://host/search".urlDomain)
        // Without a scheme the string has no host, so urlDomain is null.
        assertNull("host/search".urlDomain)
    }
}
