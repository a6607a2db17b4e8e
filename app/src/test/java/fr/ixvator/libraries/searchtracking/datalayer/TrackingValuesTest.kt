/*
 * Checks that getTrackingValues keeps only Simple values that have both a value and a tracking
 * name, and drops any feature that ends up with none.
 */
package fr.ixvator.libraries.searchtracking.datalayer

import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.repositories.formsdata.entities.Feature.Data
import org.junit.Assert.assertEquals
import org.junit.Test

class TrackingValuesTest {

    /**
     * Every text field takes the param, so the features differ only in their values.
     */
    private fun feature(param: String, values: Feature.Values?) =
        Feature(id = param, param = param, label = param, type = Feature.Type.Enum, format = Feature.Format.Multiple, values = values)

    @Test
    fun `only simple values with both a value and a tracking name are kept, per feature`() {
        val features = listOf(
            feature("fuel", Feature.Values.Simple(listOf(Data("Diesel", "2", tracking = "diesel"), Data("Other", "9", tracking = null), Data("Any", null, tracking = "any")))),
            feature("color", Feature.Values.Simple(listOf(Data("Red", "1", tracking = null)))),
            feature("brand", Feature.Values.Grouped(listOf(Feature.GroupedData("A", listOf(Data("Audi", "audi", tracking = "audi")))))),
            feature("gearbox", null),
        )

        // Only Diesel qualifies. Other has no tracking name, Any has no value, color has nothing
        // left, brand is Grouped and gearbox has null values, so one fuel entry mapping "2" to
        // "diesel" remains.
        assertEquals(listOf(FeatureTrackingValue("fuel", mapOf("2" to "diesel"))), features.getTrackingValues())
    }
}
