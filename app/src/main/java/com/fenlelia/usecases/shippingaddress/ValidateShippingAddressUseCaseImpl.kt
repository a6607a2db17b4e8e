/*
 * Validates a shipping address only for carriers on an allow list and hands those to the
 * repository; every other carrier gets a success with no errors.
 */
package com.fenlelia.usecases.shippingaddress

import com.fenlelia.usecases.shippingaddress.exception.ShippingAddressException
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class ValidateShippingAddressUseCaseImpl @Inject constructor(
    private val repository: ShippingAddressRepository
) : ValidateShippingAddressUseCase {

    /** We can choose what carriers to allow the validation **/
    private val providersAvailableForAddressValidation = listOf("dhl")

    /**
     * The provider match is exact and case-sensitive, so "DHL" skips validation and returns an
     * empty success.
     */
    override suspend fun invoke(
        provider: String,
        address: String,
        addressComplement: String,
        houseNumber: String,
        zipcode: String,
        city: String
    ): ResultOf<List<AddressFieldError>, ShippingAddressException> {
        /** Providers without validation are reported as valid, with no field errors **/
        if (!providersAvailableForAddressValidation.contains(provider)) return ResultOf.Success(
            emptyList()
        )

        // Arguments are reordered so houseNumber fills streetNumber and addressComplement fills
        // complement, matching the repository's parameter order.
        return repository.validateAddress(
            provider,
            address,
            houseNumber,
            addressComplement,
            zipcode,
            city
        )
    }
}
