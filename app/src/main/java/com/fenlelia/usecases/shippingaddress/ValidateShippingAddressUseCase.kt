/*
 * Entry point for validating a shipping address for one provider, called like a function,
 * returning field errors or a ShippingAddressException.
 */
package com.fenlelia.usecases.shippingaddress

import com.fenlelia.usecases.shippingaddress.exception.ShippingAddressException
import fr.ixvator.libraries.resultof.ResultOf

interface ValidateShippingAddressUseCase {

    suspend operator fun invoke(
        provider: String,
        address: String,
        addressComplement: String,
        houseNumber: String,
        zipcode: String,
        city: String
    ): ResultOf<List<AddressFieldError>, ShippingAddressException>
}
