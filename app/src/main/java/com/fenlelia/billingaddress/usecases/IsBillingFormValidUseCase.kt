/*
 * Contract that reports whether a list of billing field forms is valid as a whole.
 */
package com.fenlelia.billingaddress.usecases

import com.fenlelia.billingaddress.models.BillingAddressFieldForm

interface IsBillingFormValidUseCase {
    operator fun invoke(billingFieldForms: List<BillingAddressFieldForm>): Boolean
}
