/*
 * Sorts a mixed list with BrandComparator and checks the order: null brands first, then a brand
 * without a name, then names compared with case.
 */
package fr.ixvator.repositories.references.comparators

import fr.ixvator.repositories.references.entities.Brand
import org.junit.Assert.assertEquals
import org.junit.Test

class BrandComparatorTest {

    @Test
    fun `null brands then unnamed brands sort first and names compare case-sensitively`() {
        val brands = listOf(Brand("peugeot", emptyList(), false), null, Brand("Renault", emptyList(), true), Brand().apply { name = null }, null)

        val sorted = brands.sortedWith(BrandComparator())

        // The three nulls here are the two null brands and the brand whose name is null; "Renault"
        // comes before "peugeot" because uppercase letters sort first.
        assertEquals(listOf(null, null, null, "Renault", "peugeot"), sorted.map { it?.name })
        assertEquals(listOf(true, true, false, false, false), sorted.map { it == null })
    }
}
