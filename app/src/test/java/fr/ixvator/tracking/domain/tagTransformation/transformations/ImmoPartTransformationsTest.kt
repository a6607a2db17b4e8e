/*
 * Checks the single ImmoPartTransformations transformation that sets the two subcategory fields.
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations

import fr.ixvator.tracking.domain.atInternet.legacy.Datalayer
import org.junit.Assert.assertEquals
import org.junit.Test

class ImmoPartTransformationsTest {

    /**
     * Runs one pass and returns subcat_id and subcat_id_clean, null where a key is absent.
     */
    private fun subcategories(vararg values: Pair<String, Any?>): List<Any?> {
        val result = ImmoPartTransformations().transformations.single()
            .applyIfEventNameMatches(Datalayer(mapOf(*values))).dataLayer
        return listOf(result["subcat_id"], result["subcat_id_clean"])
    }

    @Test
    fun `new real estate gets its subcategory and subcategory 78 becomes 9`() {
        // A new sale type with a blank subcat_id gives 73 in both fields. A subcat_id_clean of 78
        // becomes 9 in both, replacing subcat_id 12.
        assertEquals(listOf("73", "73"), subcategories("immo_sell_type" to "new", "subcat_id" to " "))
        assertEquals(listOf("9", "9"), subcategories("immo_sell_type" to "new", "subcat_id" to "12", "subcat_id_clean" to "78"))
        assertEquals(listOf("9", "9"), subcategories("subcat_id" to "78"))
        // Only the text "78" is replaced. The Int 78 is left alone and no clean value is added.
        assertEquals(listOf(78, null), subcategories("subcat_id" to 78))
    }
}
