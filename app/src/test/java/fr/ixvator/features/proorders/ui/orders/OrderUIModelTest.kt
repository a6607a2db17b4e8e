/*
 * Builds the same OrderUIModel with and without a quantity, round-trips each through a Parcel and
 * expects equality. This covers the nested step, the params list, a zoned date and the nullable
 * quantity. order is called twice per assertion, so expected and actual are separate instances
 * compared by value.
 */
package fr.ixvator.features.proorders.ui.orders

import android.os.Parcel
import app.order2.PurchaseStepStatus
import app.order3.OfferType
import app.order3.OrderStatus
import app.order3.ShippingCarrier
import fr.ixvator.core.Price
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderUIModelTest {

    /**
     * The date carries a region zone, not just an offset, and ZonedDateTime equality compares the
     * zone, so the parcel must keep the zone id.
     */
    private fun order(quantity: Int?) = OrderUIModel(
        id = "o1",
        name = "Lampe",
        buyerName = "Alice",
        price = Price(cents = 1250),
        date = ZonedDateTime.parse("2024-03-01T10:15:30+01:00[Europe/Paris]"),
        step = OrderUIModel.Step(OrderStatus.SENT, 7, PurchaseStepStatus.VALIDATION, null),
        pictureUrl = null,
        customRef = "REF-9",
        shippingMethod = ShippingCarrier.COLISSIMO,
        params = arrayListOf(OrderUIModel.Param("size", "M"), OrderUIModel.Param("color", "red")),
        thumbnailOverlay = null,
        type = OfferType.BUNDLE,
        quantity = quantity
    )

    /**
     * The rewind before createFromParcel is needed for reading to start at the written data; the
     * parcel is recycled after reading.
     */
    private fun roundTrip(model: OrderUIModel): OrderUIModel {
        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return OrderUIModel.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `an order reads back from its parcel with its steps, params and optional quantity`() {
        assertEquals(order(quantity = 3), roundTrip(order(quantity = 3)))
        assertEquals(order(quantity = null), roundTrip(order(quantity = null)))
    }
}
