/*
 * Converts order-API response objects into domain order entities. The count response becomes a
 * total plus a fixed list of per-filter counts. A page of orders maps through toOrder, which
 * delegates to toStep, toItem, toBuyer and toShippingMethod. Each enum is translated constant by
 * constant, and the functions keep no shared state.
 */
package fr.ixvator.repositories.orders.mappers

import fr.ixvator.domains.proorders.entities.Item
import fr.ixvator.domains.proorders.entities.OrderCount
import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.OrderFilterCount
import fr.ixvator.domains.proorders.entities.Orders
import fr.ixvator.domains.proorders.entities.ShippingMethod
import fr.ixvator.domains.proorders.entities.Step
import fr.ixvator.repositories.orders.entities.ItemResponse
import fr.ixvator.repositories.orders.entities.OrdersCountResponse
import fr.ixvator.repositories.orders.entities.OrdersResponse
import fr.ixvator.repositories.orders.entities.OrdersStatus
import fr.ixvator.repositories.orders.entities.StepResponse

/**
 * The total count is passed through as given, not summed from the steps. Exactly three filters are
 * emitted, in the order reserved, return requested, available.
 */
internal fun OrdersCountResponse.toOrdersCount(): OrderCount {
    return OrderCount(
        count = count,
        filters = listOf(
            OrderFilterCount(
                filter = OrderFilter.RESERVED,
                count = steps.reserved
            ),
            OrderFilterCount(
                filter = OrderFilter.RETURN_REQUESTED,
                count = steps.returnRequested
            ),
            OrderFilterCount(
                filter = OrderFilter.AVAILABLE,
                count = steps.available
            )
        )
    )
}

internal fun OrdersResponse.toOrders(): Orders {
    // A null response id stays null through the safe call, while a present one becomes its string
    // form. The pivot fields are copied unchanged, and each order keeps its position in the list.
    return Orders(
        id = id?.toString(),
        status = when (status) {
            // This when has no else branch, so it must name every OrdersStatus case; adding a
            // constant stops compilation until it is mapped here.
            OrdersStatus.IN_PROGRESS -> Orders.Status.IN_PROGRESS
            OrdersStatus.DONE -> Orders.Status.DONE
        },
        pivot = pivot,
        pivotPrev = pivotPrev,
        pivotNext = pivotNext,
        orders = orders.map { it.toOrder() },
    )
}

/**
 * Builds one domain order by passing each nested response part to its matching mapper below.
 */
internal fun OrdersResponse.Order.toOrder(): Orders.Order {
    return Orders.Order(
        id = id.toString(),
        createdAt = createdAt,
        priceInCents = priceInCents,
        step = step.toStep(),
        item = item.toItem(),
        buyer = buyer.toBuyer(),
        shippingMethod = shippingMethod.toShippingMethod(),
    )
}

/**
 * The response type is fully qualified because the imported domain ShippingMethod has the same
 * simple name.
 */
internal fun fr.ixvator.repositories.orders.entities.ShippingMethod.toShippingMethod(): ShippingMethod = when (this) {
    fr.ixvator.repositories.orders.entities.ShippingMethod.MONDIAL_RELAY -> ShippingMethod.MONDIAL_RELAY
    fr.ixvator.repositories.orders.entities.ShippingMethod.SHOP2SHOP -> ShippingMethod.SHOP2SHOP
    fr.ixvator.repositories.orders.entities.ShippingMethod.COLISSIMO -> ShippingMethod.COLISSIMO
    fr.ixvator.repositories.orders.entities.ShippingMethod.COURRIER_SUIVI -> ShippingMethod.COURRIER_SUIVI
    fr.ixvator.repositories.orders.entities.ShippingMethod.CUSTOM_SHIPPING -> ShippingMethod.CUSTOM_SHIPPING
    fr.ixvator.repositories.orders.entities.ShippingMethod.CLICK_AND_COLLECT -> ShippingMethod.CLICK_AND_COLLECT
}

/**
 * A null params list becomes an empty list. The other fields are copied as they are.
 */
internal fun ItemResponse.toItem(): Item {
    return Item(
        id = id,
        name = name,
        pictureUrl = pictureUrl,
        customRef = customRef,
        catId = catId,
        params = params?.map { it.toParam() } ?: emptyList(),
    )
}

/**
 * Only the pseudo is carried over to the domain buyer.
 */
internal fun OrdersResponse.Order.Buyer.toBuyer(): Orders.Order.Buyer {
    return Orders.Order.Buyer(pseudo = pseudo)
}

internal fun ItemResponse.Param.toParam(): Item.Param {
    return Item.Param(
        name = name,
        value = value,
    )
}

/**
 * expirationDate is copied unchanged. The value mapping pairs constants with identical names and
 * has no else branch.
 */
internal fun StepResponse.toStep(): Step {
    return Step(
        value = when (value) {
            StepResponse.Value.RESERVED -> Step.Value.RESERVED
            StepResponse.Value.AVAILABLE -> Step.Value.AVAILABLE
            StepResponse.Value.SENT -> Step.Value.SENT
            StepResponse.Value.RECEIVED -> Step.Value.RECEIVED
            StepResponse.Value.DELIVERY_INCIDENT_OPENED -> Step.Value.DELIVERY_INCIDENT_OPENED
            StepResponse.Value.MONEY_UNBLOCKED -> Step.Value.MONEY_UNBLOCKED
            StepResponse.Value.FINISHED -> Step.Value.FINISHED
            StepResponse.Value.CANCELLED -> Step.Value.CANCELLED
            StepResponse.Value.RETURN_REQUESTED -> Step.Value.RETURN_REQUESTED
            StepResponse.Value.RETURN_SENT -> Step.Value.RETURN_SENT
            StepResponse.Value.RETURN_INCIDENT_OPENED -> Step.Value.RETURN_INCIDENT_OPENED
            StepResponse.Value.COLLECTED -> Step.Value.COLLECTED
        },
        expirationDate = expirationDate,
    )
}
