/*
 * Checks two helpers that fill the search datalayer with filter data. addFiltersDatalayer writes
 * range bounds as strings and enum values as comma-joined tracking labels, and writes a donation
 * key for a price that allows donation. addFiltersCountDatalayer writes the number of enabled
 * filters and a maximum that counts each distinct param once, plus one for shipping.
 */
package fr.ixvator.libraries.searchtracking.datalayer

import fr.ixvator.core.search.RangeItem
import fr.ixvator.repositories.formsdata.entities.Feature
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchFiltersDatalayerTest {

    /**
     * Every feature uses the single format and changes only its param, type and donation option.
     */
    private fun feature(param: String, type: Feature.Type, donation: Boolean = false) = Feature(
        id = param,
        param = param,
        label = param,
        type = type,
        format = Feature.Format.Single,
        options = Feature.Options(displayInTopPanel = false, preserveLabel = false, priceDonation = donation),
    )

    @Test
    fun `filters fill every key empty then the enabled ones with their tracking values`() {
        val datalayer = mutableMapOf<String, Any?>()

        datalayer.addFiltersDatalayer(
            allFilters = listOf(
                feature("price", Feature.Type.Range, donation = true),
                feature("fuel", Feature.Type.Enum),
                feature("toy_age", Feature.Type.Enum),
            ),
            enabledEnumFilters = mapOf("fuel" to listOf("1", "4"), "toy_age" to listOf("2")),
            enabledRangeFilters = mapOf("price" to RangeItem(min = 100, max = 500)),
            trackingValues = listOf(FeatureTrackingValue("fuel", mapOf("1" to "essence"))),
        )

        // The 100 to 500 price range becomes the strings 100 and 500. For fuel, 1 is replaced by
        // its tracking label essence and 4, which has none, passes through as 4. toy_age writes no
        // key.
        assertEquals(
            mapOf("donation" to null, "price_min" to "100", "price_max" to "500", "fuel" to "essence,4"),
            datalayer,
        )
    }

    @Test
    fun `the filter count counts enabled filters and the maximum counts distinct params and shipping`() {
        val datalayer = mutableMapOf<String, Any?>()

        datalayer.addFiltersCountDatalayer(
            allFilters = listOf(feature("fuel", Feature.Type.Enum), feature("fuel", Feature.Type.Enum), feature("price", Feature.Type.Range)),
            enabledEnumFilters = mapOf("fuel" to listOf("1")),
            enabledRangeFilters = mapOf("price" to RangeItem(1, 2)),
            includeShippableAds = true,
        )

        // One enum and one range filter are enabled, giving a count of 2. fuel and price make two
        // distinct params, and shipping adds one, giving a maximum of 3.
        assertEquals(mapOf("filters_count" to 2, "filters_max" to 3), datalayer)
    }
}
