/*
 * Contract that turns a list of billing field forms into a billing address, or null.
 */
package com.fenlelia.billingaddress.usecases

import com.fenlelia.billingaddress.models.BillingAddress
import com.fenlelia.billingaddress.models.BillingAddressFieldForm

interface GenerateBillingAddressUseCase {
    operator fun invoke(billingFieldForms: List<BillingAddressFieldForm>): BillingAddress?
}
