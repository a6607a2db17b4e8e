/*
 * Checks that isValueAlreadySet looks up the enum filter list under the feature's param and
 * compares values without regard to case. A feature whose param has no filter entry never counts
 * as set.
 */
package fr.ixvator.libraries.searchfilterscompose.utils

import fr.ixvator.repositories.formsdata.entities.Feature
import kotlinx.collections.immutable.persistentMapOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CriteriaUtilsTest {

    private val color = Feature("1", "color", "Couleur", Feature.Type.Enum, Feature.Format.Multiple)
    private val fuel = Feature("2", "fuel", "Carburant", Feature.Type.Enum, Feature.Format.Single)

    @Test
    fun `a value counts as set when the feature's filter holds it whatever its case`() {
        val enumFilters = persistentMapOf("color" to listOf("red", "blue"))

        assertTrue(isValueAlreadySet("Red", color, enumFilters))
        assertFalse(isValueAlreadySet("green", color, enumFilters))
        // fuel has no entry in the filters, so even a value that color holds is not set.
        assertFalse(isValueAlreadySet("red", fuel, enumFilters))
    }
}
