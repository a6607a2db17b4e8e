/*
 * Exposes one callable check for whether billing address is enabled.
 */
package com.fenlelia.billingaddress.usecases

interface IsBillingAddressEnabledUseCase {
    operator fun invoke(): Boolean
}
