/*
 * Converts a network call failure into an orders-list domain error. Timeouts and I/O become
 * Network, while HTTP, parsing and unknown failures become Unknown with their throwable.
 */
package fr.ixvator.repositories.orders.mappers

import fr.ixvator.domains.proorders.entities.OrdersError
import fr.ixvator.libraries.network.entity.ApiCallFailure

fun ApiCallFailure.toOrdersError(): OrdersError = when (this) {
    is ApiCallFailure.Timeout,
    is ApiCallFailure.IO -> OrdersError.Network

    is ApiCallFailure.Unknown,
    is ApiCallFailure.Http,
    is ApiCallFailure.Parsing -> OrdersError.Unknown(this.throwable)
}
