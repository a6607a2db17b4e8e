/*
 * Writes an OrderState into a Parcel and reads it back through CREATOR, expecting an equal object.
 * It does this for a fully filled order and for a copy with every nullable field null and no
 * params. The params list mixes a string, a null and an integer, so Serializable entries including
 * null are covered.
 */
package fr.ixvator.features.proorderdetails.ui.entities

import android.os.Parcel
import app.order2.PurchaseStepStatus
import app.order3.OfferType
import app.order3.OrderStatus
import fr.ixvator.core.Price
import java.io.Serializable
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderStateTest {

    /**
     * Rewinding to position zero is required; otherwise createFromParcel would start reading after
     * the written data. The parcel is recycled only once reading is done.
     */
    private fun roundTrip(state: OrderState): OrderState {
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return OrderState.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `an order comes back from its parcel with its step, optional fields and parameters`() {
        val order = OrderState(
            name = "Lamp", buyerName = "Bob", buyerBillingAddress = "1 rue de Paris", total = Price(4599L),
            date = ZonedDateTime.of(2024, 2, 10, 9, 30, 0, 0, ZoneOffset.UTC), type = OfferType.BUNDLE,
            step = OrderState.Step(label = 42, style = PurchaseStepStatus.VALIDATION, value = OrderStatus.AVAILABLE),
            pictureUrl = "https://img", thumbnailOverlay = "+2", customRef = "REF-1",
            params = arrayListOf<Serializable?>("Bob", null, 3),
        )
        // bare also nulls step.value, covering a nullable field nested inside Step.
        val bare = order.copy(
            buyerBillingAddress = null, step = order.step.copy(value = null), pictureUrl = null,
            thumbnailOverlay = null, customRef = null, params = arrayListOf(),
        )

        assertEquals(order, roundTrip(order))
        assertEquals(bare, roundTrip(bare))
    }
}
