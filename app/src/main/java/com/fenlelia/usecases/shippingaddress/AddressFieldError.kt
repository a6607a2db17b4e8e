/*
 * Describes a validation failure tied to one address field: each subtype names the field and
 * carries the message to show for it.
 */
package com.fenlelia.usecases.shippingaddress

sealed class AddressFieldError(open val errorMessage: String) {
    data class Street(override val errorMessage: String) : AddressFieldError(errorMessage)
    data class StreetNumber(override val errorMessage: String) : AddressFieldError(errorMessage)
    data class StreetComplement(override val errorMessage: String) : AddressFieldError(errorMessage)
    data class ZipCode(override val errorMessage: String) : AddressFieldError(errorMessage)
    data class City(override val errorMessage: String) : AddressFieldError(errorMessage)
}
