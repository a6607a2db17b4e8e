/*
 * Maps each order status, together with the shipping carrier, to the OrderState.Step shown for it:
 * a text resource, a PurchaseStepStatus and an optional OrderStatus. The when is used as an
 * expression without else, so every OrderStatus constant needs a branch. A new constant will not
 * compile until one is added here.
 */
package fr.ixvator.features.proorderdetails.ui.entities

import app.order3.OrderStatus
import app.order3.ShippingCarrier
import app.order2.PurchaseStepStatus

// Integer arguments are string resource ids.
fun OrderStatus.createStep(shippingMethod: ShippingCarrier): OrderState.Step = when (this) {
    OrderStatus.RESERVED -> {
        OrderState.Step(
            2132089520,
            PurchaseStepStatus.ACTION,
            null
        )
    }
    OrderStatus.AVAILABLE -> {
        // At this stage, click-and-collect orders get a WAITING step, while other carriers get an
        // ACTION step with a different text.
        if (shippingMethod == ShippingCarrier.CLICK_AND_COLLECT) {
            OrderState.Step(
                2132089503,
                PurchaseStepStatus.WAITING,
                null
            )
        } else {
            OrderState.Step(
                2132089500,
                PurchaseStepStatus.ACTION,
                null
            )
        }
    }
    OrderStatus.SENT -> {
        OrderState.Step(
            2132089524,
            PurchaseStepStatus.VALIDATION,
            null
        )
    }
    OrderStatus.RECEIVED -> {
        OrderState.Step(
            2132089516,
            PurchaseStepStatus.WAITING,
            null
        )
    }
    OrderStatus.DELIVERY_INCIDENT_OPENED -> {
        OrderState.Step(
            2132089510,
            PurchaseStepStatus.DISPUTE,
            null
        )
    }
    OrderStatus.MONEY_UNBLOCKED -> {
        OrderState.Step(
            2132089515,
            PurchaseStepStatus.WAITING,
            null
        )
    }
    OrderStatus.FINISHED -> {
        OrderState.Step(
            2132089511,
            PurchaseStepStatus.VALIDATION,
            null
        )
    }
    OrderStatus.CANCELLED -> {
        OrderState.Step(
            2132089502,
            PurchaseStepStatus.CANCELED,
            null
        )
    }
    // This is the only branch that keeps the order status itself in the step; every other branch
    // passes null.
    OrderStatus.RETURN_REQUESTED -> {
        OrderState.Step(
            2132089522,
            PurchaseStepStatus.ACTION,
            this
        )
    }
    OrderStatus.RETURN_SENT -> {
        OrderState.Step(
            2132089523,
            PurchaseStepStatus.VALIDATION,
            null
        )
    }
    OrderStatus.RETURN_INCIDENT_OPENED -> {
        // Uses the same carrier split as AVAILABLE, but both sides stay DISPUTE and only the text
        // resource differs.
        if (shippingMethod == ShippingCarrier.CLICK_AND_COLLECT) {
            OrderState.Step(
                2132089504,
                PurchaseStepStatus.DISPUTE,
                null
            )
        } else {
            OrderState.Step(
                2132089521,
                PurchaseStepStatus.DISPUTE,
                null
            )
        }
    }
    OrderStatus.COLLECTED -> {
        OrderState.Step(
            2132089505,
            PurchaseStepStatus.WAITING,
            null
        )
    }
}
