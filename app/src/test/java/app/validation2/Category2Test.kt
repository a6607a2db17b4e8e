/*
 * Checks localizedLabel: NA reads "N/A" in capitals, while other categories give a French label
 * whose first letter alone is capitalised.
 */
package app.validation2

import org.junit.Assert.assertEquals
import org.junit.Test

class Category2Test {

    @Test
    fun `only NA is shown in capitals, other labels get a capital first letter`() {
        assertEquals("N/A", Category2.NA.localizedLabel())
        assertEquals("Véhicules", Category2.VEHICLES.localizedLabel())
        assertEquals("Matériel professionnel", Category2.PROFESSIONAL_MATERIAL.localizedLabel())
    }
}
