/*
 * Answers the billing address check by reading ProRemoteFeatureFlag.BillingAddress on every call,
 * keeping no state of its own.
 */
package com.fenlelia.billingaddress.usecases

import fr.ixvator.config.entity.ProRemoteFeatureFlag

import javax.inject.Inject

class IsBillingAddressEnabledUseCaseImpl @Inject constructor() : IsBillingAddressEnabledUseCase {
    override operator fun invoke(): Boolean {
        return ProRemoteFeatureFlag.BillingAddress.isEnabled()
    }
}
