/*
 * Checks the StringUtils extensions: IBAN validity by the mod-97 rule, the ten-digit phone format,
 * the characters allowed in a name, title casing, word capitalization and accent stripping.
 */
package app.text3

import app.text3.StringUtils.capitalizeWords
import app.text3.StringUtils.isValidIban
import app.text3.StringUtils.isValidName
import app.text3.StringUtils.isValidPhoneNumber
import app.text3.StringUtils.stripAccents
import app.text3.StringUtils.toTitleCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringUtilsTest {

    @Test
    fun `an IBAN passes the mod-97 check with or without spaces, a changed digit or a short input fails`() {
        assertTrue("FR76 3000 6000 0112 3456 7890 189".isValidIban())
        assertTrue("GB82WEST12345698765432".isValidIban())
        // Changing only the last digit breaks the checksum.
        assertFalse("FR76 3000 6000 0112 3456 7890 188".isValidIban())
        // A three-character input is refused.
        assertFalse("FR7".isValidIban())
    }

    @Test
    fun `a phone number is a zero and nine digits, nothing more`() {
        assertTrue("0612345678".isValidPhoneNumber())
        assertFalse("612345678".isValidPhoneNumber())
        assertFalse("06123456789".isValidPhoneNumber())
        // The international prefix form is refused; only the form starting with 0 passes.
        assertFalse("+33612345678".isValidPhoneNumber())
    }

    @Test
    fun `a name holds letters, spaces, dots, apostrophes and dashes and is not empty`() {
        assertTrue("Jean-Luc O'Neil Jr.".isValidName())
        assertTrue("Éloïse".isValidName())
        // Digits make a name invalid even when mixed with letters.
        assertFalse("R2D2".isValidName())
        assertFalse("".isValidName())
    }

    @Test
    fun `title case lowers the rest and raises letters after a space or a dash`() {
        // Upper-case input is lowered first, and the part after a dash is capitalized too.
        assertEquals("Twenty-Five Rue Du Bac", "TWENTY-five rue du bac".toTitleCase())
    }

    @Test
    fun `each word is capitalized and runs of spaces stay`() {
        // The double space is kept, and a word that is already capitalized is unchanged.
        assertEquals("Hello  World Again", "hello  world Again".capitalizeWords())
    }

    @Test
    fun `accents are split off and other non ascii characters dropped`() {
        assertEquals("Noel a la creme", "Noël à la crème".stripAccents())
        // The euro sign has no ASCII base letter, so it is dropped entirely.
        assertEquals("ab", "a€b".stripAccents())
    }
}
