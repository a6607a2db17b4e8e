/*
 * Checks BrandEntityMapper.map on a brand_model JSON object. The top and other brand blocks are
 * merged into one list sorted by name, with isTop set by block and models kept in their given
 * order. A block that is absent raises LBCException with ERROR_PROTOCOL.
 */
package fr.ixvator.splashscreen.mapper

import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.exceptions.LBCException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrandEntityMapperTest {

    @Test
    fun `top and other brands are sorted by name together, with Autres kept last`() {
        val json = JSONObject(
            """
            {"brand_model": {
              "brand_top": {"Renault": ["Clio", "Megane"], "Peugeot": ["208"]},
              "brand_other": {"Autres": ["Autre"], "Alpine": ["A110"], "Tesla": []}
            }}
            """
        )

        val brands = BrandEntityMapper().map(json)

        // By name, Autres would fall between Alpine and Peugeot, yet it comes last, so it is kept
        // out of the alphabetical order. Tesla keeps its place despite having an empty model list.
        assertEquals(listOf("Alpine", "Peugeot", "Renault", "Tesla", "Autres"), brands.map { it.name })
        assertEquals(listOf(false, true, true, false, false), brands.map { it.isTop })
        assertEquals(listOf("Clio", "Megane"), brands[2].models)
    }

    @Test
    fun `a missing brand block is a protocol error`() {
        try {
            // Only brand_other is left out. Reaching the next line would mean map accepted the
            // input, which fails the test.
            BrandEntityMapper().map(JSONObject("""{"brand_model": {"brand_top": {}}}"""))
            throw AssertionError("expected LBCException")
        } catch (exception: LBCException) {
            assertEquals(ErrorType.ERROR_PROTOCOL, exception.errorType)
        }
    }
}
