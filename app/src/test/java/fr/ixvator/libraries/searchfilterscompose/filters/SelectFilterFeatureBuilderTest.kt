/*
 * Checks that SelectFilterFeatureBuilder turns a feature's values into UI models keyed by the
 * feature id. Grouped values produce a header for each labelled group, followed by its values in
 * order, while an unlabelled group adds only its values. An item is marked selected when its value
 * appears in the filter list for that key. A feature with no values gives an empty map.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import fr.ixvator.repositories.formsdata.entities.Feature
import org.junit.Assert.assertEquals
import org.junit.Test

class SelectFilterFeatureBuilderTest {

    private fun feature(values: Feature.Values?) = Feature(
        id = "fuel", param = "fuel", label = "Fuel", type = Feature.Type.Enum,
        format = Feature.Format.Multiple, values = values,
    )

    /**
     * Builds a data item with no color, so every model below expects NoColor.
     */
    private fun data(label: String, value: String?) = Feature.Data(label, value, null, null)

    @Test
    fun `grouped values keep headers in order and mark the selected values`() {
        val grouped = Feature.Values.Grouped(
            listOf(
                Feature.GroupedData("Usual", listOf(data("Diesel", "1"), data("Petrol", "2"))),
                Feature.GroupedData(null, listOf(data("Other", null))),
            )
        )

        // Only 2 is selected under fuel, so only Petrol should be marked.
        val result = SelectFilterFeatureBuilder.getFeatureValuesFromFeatureName(
            feature(grouped), mapOf("fuel" to listOf("2"))
        )

        assertEquals(setOf("fuel"), result.keys)
        assertEquals(
            listOf(
                SelectFilterUiModelHeader(label = "Usual"),
                SelectFilterUiModelValue("Diesel", "1", Color.NoColor, isSelected = false),
                SelectFilterUiModelValue("Petrol", "2", Color.NoColor, isSelected = true),
                SelectFilterUiModelValue("Other", "", Color.NoColor, isSelected = false),
            ),
            result.getValue("fuel").toList()
        )
    }

    @Test
    fun `a feature without values gives an empty map and no filter selects nothing`() {
        // With no values at all the key itself is absent, rather than mapped to an empty list.
        assertEquals(emptyMap<String, Any>(), SelectFilterFeatureBuilder.getFeatureValuesFromFeatureName(feature(null), emptyMap()))
        val simple = SelectFilterFeatureBuilder.getFeatureValuesFromFeatureName(
            feature(Feature.Values.Simple(listOf(data("Diesel", "1")))), emptyMap()
        )
        assertEquals(listOf(SelectFilterUiModelValue("Diesel", "1", Color.NoColor, isSelected = false)), simple.getValue("fuel").toList())
    }
}
