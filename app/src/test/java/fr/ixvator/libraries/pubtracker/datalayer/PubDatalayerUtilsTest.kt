/*
 * Checks the label formatters in PubDatalayerUtils. Region and department names become lowercase
 * keys, with accents removed, spaces and punctuation turned into underscores and a trailing code
 * in parentheses dropped. Prices are parsed in the default locale and written with a dot.
 */
package fr.ixvator.libraries.pubtracker.datalayer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class PubDatalayerUtilsTest {

    /**
     * The JVM default locale is saved so restoreLocale can put it back after the test changes it.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun `region and department labels lose their trailing code and become key values`() {
        assertEquals("provence_alpes_cote_d_azur", PubDatalayerUtils.getFormattedRegion("Provence-Alpes-Côte d'Azur (21)"))
        assertEquals("bouches_du_rhone", PubDatalayerUtils.getFormattedDepartment("Bouches-du-Rhône (13)"))
        // A trailing number without parentheses stays in the key, giving "paris_75".
        assertEquals("paris_75", PubDatalayerUtils.getFormattedDepartment("Paris 75"))
    }

    @Test
    fun `a price is parsed in the device locale and kept as given when it is no number`() {
        // Under the French locale, the comma is read as the decimal separator.
        Locale.setDefault(Locale.FRANCE)

        // "12,5" is written back with a dot as "12.5".
        assertEquals("12.5", PubDatalayerUtils.getFormattedPrice("12,5"))
        assertEquals("1500", PubDatalayerUtils.getFormattedPrice("1500"))
        // Text that does not parse as a number is returned unchanged.
        assertEquals("free", PubDatalayerUtils.getFormattedPrice("free"))
    }
}
