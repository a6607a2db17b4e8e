/*
 * Validates the refund address form by checking each of the three fields on its own and collecting
 * failures in a fixed order: Address, then PostalCode, then City.
 */
package fr.ixvator.domains.p2pvehicle.usecases.refund

import javax.inject.Inject

internal class CheckRefundFormUseCaseImpl @Inject constructor() : CheckRefundFormUseCase {
    override fun invoke(
        address: String?,
        postalCode: String?,
        city: String?,
    ): CheckRefundFormUseCase.FormValidity {
        val invalidFields = mutableListOf<CheckRefundFormUseCase.FormField>()
        // Only null or empty text fails, so whitespace passes; for example, address "8 rue",
        // postal code null and city "" yield Invalid([PostalCode, City]).
        if (address.isNullOrEmpty()) {
            invalidFields.add(CheckRefundFormUseCase.FormField.Address)
        }
        if (postalCode.isNullOrEmpty()) {
            invalidFields.add(CheckRefundFormUseCase.FormField.PostalCode)
        }
        if (city.isNullOrEmpty()) {
            invalidFields.add(CheckRefundFormUseCase.FormField.City)
        }

        return if (invalidFields.isEmpty()) {
            CheckRefundFormUseCase.FormValidity.Valid
        } else {
            CheckRefundFormUseCase.FormValidity.Invalid(invalidFields)
        }
    }
}
