/*
 * Contract for checking an address against a carrier's rules: a success holds per-field errors,
 * with an empty list meaning valid, and a failure holds a ShippingAddressException.
 */
package com.fenlelia.usecases.shippingaddress

import com.fenlelia.usecases.shippingaddress.exception.ShippingAddressException
import fr.ixvator.libraries.resultof.ResultOf

interface ShippingAddressRepository {

    suspend fun validateAddress(
        provider: String,
        street: String,
        streetNumber: String,
        complement: String,
        zipcode: String,
        city: String
    ): ResultOf<List<AddressFieldError>, ShippingAddressException>
}
