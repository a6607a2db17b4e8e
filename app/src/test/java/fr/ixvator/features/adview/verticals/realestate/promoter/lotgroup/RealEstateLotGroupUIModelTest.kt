/*
 * Checks RealEstateLotGroupUIModel's lot count label and price fields against the app's string
 * resources, using a Robolectric application context. The helpers build lots that differ only by
 * id and label. They build groups that differ only by minimum price and lot list.
 */
package fr.ixvator.features.adview.verticals.realestate.promoter.lotgroup

import android.content.Context
import fr.ixvator.core.Price
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.usecases.realestate.models.program.RealEstateLot
import fr.ixvator.usecases.realestate.models.program.RealEstateLotGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RealEstateLotGroupUIModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Every lot has the same price; only the group's minPrice drives the price fields checked
     * below.
     */
    private fun lot(id: Int) = RealEstateLot(id, 1, 2, Price(20_000_000), 1, 45, null, "Lot $id", false, emptyList(), false)

    private fun model(minPrice: Price?, lots: List<RealEstateLot>) = RealEstateLotGroupUIModel(
        RealEstateLotGroup(1, 1, 2, minPrice, 45, false, "2 pièces", lots, false), adRoomCount = 2, realEstateType = 1, isGroupCollapsed = null,
    )

    @Test
    fun `the lot count label follows the number of lots and a missing price uses its own text`() {
        // No lots gives an empty label, one lot the singular string and two lots the plural one,
        // each formatted with the count.
        assertEquals("", model(null, emptyList()).getNumberOfLotsLabel(context))
        assertEquals(context.getString(R.string.adview_real_estate_lot_group_one_lot_available, 1), model(null, listOf(lot(1))).getNumberOfLotsLabel(context))
        assertEquals(
            context.getString(R.string.adview_real_estate_lot_group_more_than_one_lot_available, 2),
            model(null, listOf(lot(1), lot(2))).getNumberOfLotsLabel(context)
        )

        val unpriced = model(null, emptyList())
        assertEquals(R.string.adview_real_estate_lot_group_price_null, unpriced.price)
        // A missing minimum price selects its own string and falls back to Price(0) as the value.
        assertEquals(Price(0), unpriced.priceValue)
        val priced = model(Price(19_000_000), emptyList())
        assertEquals(R.string.adview_real_estate_lot_group_price_not_null, priced.price)
    }

    @Test
    fun `a priced group shows its starting price`() {
        val shown = model(Price(19_000_000), emptyList()).formatPrice(context)
        // The shown text only has to end with Price's own toString, so the resource may add any
        // prefix; the message argument prints the text on failure.
        assertTrue(shown, shown.endsWith(Price(19_000_000).toString()))
    }
}
