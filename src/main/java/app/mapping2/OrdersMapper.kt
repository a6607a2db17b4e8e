/*
 * Converts order-list, order-count, step, item and shipping-method responses into the app's order
 * models. toOrders maps a page of orders and runs toItem, toStep and toShippingMethod on each
 * entry. Those three helpers are public, and OrderDetailsMapper reuses them for the details
 * screen, so a change to them affects both lists and details. The object keeps no state.
 */
package app.mapping2

import app.order3.AvailabilityStatus
import app.order3.Buyer
import app.order3.Item
import app.order3.Order
import app.order3.OrderCount
import app.order3.OrderFilterCount
import app.order3.OrderStatus
import app.order3.Orders
import app.order3.OfferType
import app.order3.Param
import app.order3.ProgressState
import app.order3.ShippingCarrier
import app.order3.Step
import app.order3.Summary
import fr.ixvator.repositories.orders.entities.ItemResponse
import fr.ixvator.repositories.orders.entities.ItemTypeResponse
import fr.ixvator.repositories.orders.entities.OrdersCountResponse
import fr.ixvator.repositories.orders.entities.OrdersResponse
import fr.ixvator.repositories.orders.entities.OrdersStatus
import fr.ixvator.repositories.orders.entities.ShippingMethod
import fr.ixvator.repositories.orders.entities.StepResponse

object OrdersMapper {
    /**
     * The status maps to a progress state, the three pivot values are copied unchanged, and each
     * order is mapped in list order.
     */
    fun toOrders(orders: OrdersResponse): Orders {
        return Orders(
            orderId = orders.id?.toString(),
            progressState = when (orders.status) {
                OrdersStatus.IN_PROGRESS -> ProgressState.IN_PROGRESS
                OrdersStatus.DONE -> ProgressState.DONE
            },
            pivot = orders.pivot,
            pivotPrev = orders.pivotPrev,
            pivotNext = orders.pivotNext,
            orders = orders.orders.map {
                Order(
                    orderId = it.id.toString(),
                    createdAt = it.createdAt,
                    item = toItem(it.item),
                    priceInCents = it.priceInCents,
                    step = toStep(it.step),
                    buyer = Buyer(pseudo = it.buyer.pseudo),
                    shippingMethod = toShippingMethod(it.shippingMethod)
                )
            }
        )
    }
    /**
     * Counters always come in the same order: reserved, return requested, available. Total is the
     * server's count as given, not a sum of the three counters, so the two can differ.
     */
    fun toOrdersCount(ordersCount: OrdersCountResponse): OrderCount {
        return OrderCount(
            total = ordersCount.count,
            counters = listOf(
                OrderFilterCount(availabilityStatus = AvailabilityStatus.RESERVED, count = ordersCount.steps.reserved),
                OrderFilterCount(availabilityStatus = AvailabilityStatus.RETURN_REQUESTED, count = ordersCount.steps.returnRequested),
                OrderFilterCount(availabilityStatus = AvailabilityStatus.AVAILABLE, count = ordersCount.steps.available)
            )
        )
    }

    /**
     * Each step value maps to the OrderStatus of the same name. The when has no else, so a new
     * step value must be added here; the expiration date is copied as is.
     */
    fun toStep(step: StepResponse): Step {
        return Step(
            status = when (step.value) {
                StepResponse.Value.RESERVED -> OrderStatus.RESERVED
                StepResponse.Value.AVAILABLE -> OrderStatus.AVAILABLE
                StepResponse.Value.SENT -> OrderStatus.SENT
                StepResponse.Value.RECEIVED -> OrderStatus.RECEIVED
                StepResponse.Value.DELIVERY_INCIDENT_OPENED -> OrderStatus.DELIVERY_INCIDENT_OPENED
                StepResponse.Value.MONEY_UNBLOCKED -> OrderStatus.MONEY_UNBLOCKED
                StepResponse.Value.FINISHED -> OrderStatus.FINISHED
                StepResponse.Value.CANCELLED -> OrderStatus.CANCELLED
                StepResponse.Value.RETURN_REQUESTED -> OrderStatus.RETURN_REQUESTED
                StepResponse.Value.RETURN_SENT -> OrderStatus.RETURN_SENT
                StepResponse.Value.RETURN_INCIDENT_OPENED -> OrderStatus.RETURN_INCIDENT_OPENED
                StepResponse.Value.COLLECTED -> OrderStatus.COLLECTED
            },
            expirationDate = step.expirationDate
        )
    }

    fun toItem(item: ItemResponse): Item {
        // thumbnailUrl comes from thumbnailOverlay, and null params or a null items summary become
        // empty lists, so callers never get null for them.
        return Item(
            id = item.id,
            name = item.name,
            pictureUrl = item.pictureUrl,
            quantity = item.quantity,
            customRef = item.customRef,
            catId = item.catId,
            params = item.params?.map { Param(value = it.value, name = it.name) }.orEmpty(),
            thumbnailUrl = item.thumbnailOverlay,
            offerType = when (item.type) {
                // Only AD and BUNDLE map directly; any other type falls to UNKNOWN through else,
                // so new item types compile without a change here.
                ItemTypeResponse.AD -> OfferType.AD
                ItemTypeResponse.BUNDLE -> OfferType.BUNDLE
                else -> OfferType.UNKNOWN
            },
            summary = item.itemsSummary?.map { itemSummary ->
                Summary(
                    id = itemSummary.id,
                    name = itemSummary.name,
                    priceToCent = itemSummary.priceToCent,
                    quantity = itemSummary.quantity,
                    pictureUrl = itemSummary.pictureUrl,
                    customRef = itemSummary.customRef,
                    catId = itemSummary.catId,
                    params = itemSummary.params?.map { Param(value = it.value, name = it.name) }
                        .orEmpty(),
                    thumbnailUrl = itemSummary.thumbnailOverlay
                )
            }.orEmpty()
        )
    }

    /**
     * Maps one to one by name, UNKNOWN included, and has no else, so each new shipping method
     * needs a branch here.
     */
    fun toShippingMethod(shippingMethod: ShippingMethod): ShippingCarrier {
        return when (shippingMethod) {
            ShippingMethod.CLICK_AND_COLLECT -> ShippingCarrier.CLICK_AND_COLLECT
            ShippingMethod.COLISSIMO -> ShippingCarrier.COLISSIMO
            ShippingMethod.COURRIER_SUIVI -> ShippingCarrier.COURRIER_SUIVI
            ShippingMethod.CUSTOM_SHIPPING -> ShippingCarrier.CUSTOM_SHIPPING
            ShippingMethod.MONDIAL_RELAY -> ShippingCarrier.MONDIAL_RELAY
            ShippingMethod.RELAIS_COLIS_DROPOFF -> ShippingCarrier.RELAIS_COLIS_DROPOFF
            ShippingMethod.SHOP2SHOP -> ShippingCarrier.SHOP2SHOP
            ShippingMethod.UNKNOWN -> ShippingCarrier.UNKNOWN
        }
    }
}
