/*
 * Sorts a shipping-address failure into an HTTP or a generic case around the original throwable.
 * The class extends no Throwable, so it is matched with when and cannot be thrown.
 */
package com.fenlelia.usecases.shippingaddress.exception

sealed class ShippingAddressException(open val throwable: Throwable) {
    data class HttpException(override val throwable: Throwable) : ShippingAddressException(throwable)
    data class GenericException(override val throwable: Throwable) : ShippingAddressException(throwable)
}
