/*
 * Accepts the forms only when every billing field type has a form and the first form of each type
 * reports itself valid, so an empty list fails.
 */
package com.fenlelia.billingaddress.usecases

import com.fenlelia.billingaddress.models.BillingAddressFieldForm
import com.fenlelia.billingaddress.models.BillingAddressFieldType
import javax.inject.Inject

class IsBillingFormValidUseCaseImpl @Inject constructor(
) : IsBillingFormValidUseCase {
    override operator fun invoke(billingFieldForms: List<BillingAddressFieldForm>): Boolean =
        BillingAddressFieldType.values().all { fieldType ->
            billingFieldForms.firstOrNull { it.billingAddressFieldType == fieldType }?.isValid() ?: false
        }
}
