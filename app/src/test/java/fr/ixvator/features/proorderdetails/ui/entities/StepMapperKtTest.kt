/*
 * Checks OrderStatus.createStep with a shipping carrier. The carrier changes the style and label
 * of an available order. A return request keeps its status as the step value while a sent order
 * does not. Incident and cancellation map to their own styles.
 */
package fr.ixvator.features.proorderdetails.ui.entities

import app.order2.PurchaseStepStatus
import app.order3.OrderStatus
import app.order3.ShippingCarrier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StepMapperKtTest {

    @Test
    fun `an available order waits for click and collect but asks for an action with other carriers`() {
        // The same AVAILABLE status gives WAITING for click and collect but ACTION for another
        // carrier, with different labels.
        val clickAndCollect = OrderStatus.AVAILABLE.createStep(ShippingCarrier.CLICK_AND_COLLECT)
        val colissimo = OrderStatus.AVAILABLE.createStep(ShippingCarrier.COLISSIMO)
        assertEquals(PurchaseStepStatus.WAITING, clickAndCollect.style)
        assertEquals(PurchaseStepStatus.ACTION, colissimo.style)
        assertNotEquals(clickAndCollect.label, colissimo.label)
    }

    @Test
    fun `only a return request keeps its status on the step`() {
        val returnRequested = OrderStatus.RETURN_REQUESTED.createStep(ShippingCarrier.COLISSIMO)
        assertEquals(OrderStatus.RETURN_REQUESTED, returnRequested.value)
        assertEquals(PurchaseStepStatus.ACTION, returnRequested.style)
        // Only SENT is checked besides RETURN_REQUESTED; it leaves value null.
        assertNull(OrderStatus.SENT.createStep(ShippingCarrier.COLISSIMO).value)
        assertEquals(PurchaseStepStatus.DISPUTE, OrderStatus.DELIVERY_INCIDENT_OPENED.createStep(ShippingCarrier.COLISSIMO).style)
        assertEquals(PurchaseStepStatus.CANCELED, OrderStatus.CANCELLED.createStep(ShippingCarrier.COLISSIMO).style)
    }
}
