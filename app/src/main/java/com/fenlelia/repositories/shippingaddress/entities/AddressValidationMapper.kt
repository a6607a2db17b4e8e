/*
 * Turns each error in an address validation response into a field-specific AddressFieldError that
 * keeps the message, choosing the subtype by the error's property key. An unrecognised key throws
 * IllegalArgumentException, so one unknown property fails the whole list.
 */
package com.fenlelia.repositories.shippingaddress.entities

import com.fenlelia.usecases.shippingaddress.AddressFieldError

fun AddressValidationResponse.toAddressFieldErrorList() = errors.map {
    when (it.property) {
        STREET -> AddressFieldError.Street(it.message)
        ADDRESS_ADDITION -> AddressFieldError.StreetComplement(it.message)
        PLZ -> AddressFieldError.ZipCode(it.message)
        CITY -> AddressFieldError.City(it.message)
        STREET_NUMBER -> AddressFieldError.StreetNumber(it.message)
        else -> throw IllegalArgumentException("Unknown property: ${it.property}")
    }
}

const val STREET = "street"
const val ADDRESS_ADDITION = "complement"
const val PLZ = "zipcode"
const val CITY = "city"
const val STREET_NUMBER = "street_number"
