/*
 * Builds a billing address from field forms once the injected validator accepts the list, and
 * returns null when the validator rejects it.
 */
package com.fenlelia.billingaddress.usecases

import com.fenlelia.billingaddress.models.BillingAddress
import com.fenlelia.billingaddress.models.BillingAddressFieldForm
import com.fenlelia.billingaddress.models.BillingAddressFieldType
import javax.inject.Inject

class GenerateBillingAddressUseCaseImpl @Inject constructor(
    private val isBillingFormValidUseCase: IsBillingFormValidUseCase,
) : GenerateBillingAddressUseCase {
    override operator fun invoke(
        billingFieldForms: List<BillingAddressFieldForm>
    ): BillingAddress? = with(billingFieldForms) {
        // This check guards the lookups below, because get uses first, which throws
        // NoSuchElementException when no form has the requested type.
        if (!isBillingFormValidUseCase(this)) return null

        BillingAddress(
            fullName = get(BillingAddressFieldType.NAME).formValue,
            street = get(BillingAddressFieldType.ADDRESS).formValue,
            zipCode = get(BillingAddressFieldType.POSTAL).formValue,
            city = get(BillingAddressFieldType.CITY).formValue,
        )
    }

    /**
     * Returns the first form of the given type, so any later duplicate of that type is ignored.
     */
    private fun List<BillingAddressFieldForm>.get(type: BillingAddressFieldType) =
        this.first { it.billingAddressFieldType == type }
}
