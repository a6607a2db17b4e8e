/*
 * Checks that toStringRes maps Buy and Rent to the demand label and Sell and Let to the offer
 * label, comparing both lists position by position.
 */
package fr.ixvator.feature.dalrotix.edit.ui.mappers

import fr.ixvator.R
import fr.ixvator.core.categories.AdType
import org.junit.Assert.assertEquals
import org.junit.Test

class ClassifiedTypeUIMapperTest {

    @Test
    fun `buying and renting are demands, selling and letting are offers`() {
        assertEquals(
            listOf(
                R.string.common_classified_type_demand, R.string.common_classified_type_demand,
                R.string.common_classified_type_offer, R.string.common_classified_type_offer,
            ),
            listOf(AdType.Buy("b", ""), AdType.Rent("r", ""), AdType.Sell("s", ""), AdType.Let("l", "")).map { it.toStringRes() },
        )
    }
}
