/*
 * Allows payment with shipping only when the pro-user flag, read fresh from the provider on each
 * call, is true and at least one shipping type is given.
 */
package fr.ixvator.domains.adoptions.pricing.usecase

import fr.ixvator.coreinjection.qualifier.UserIsPro
import javax.inject.Inject
import javax.inject.Provider

class IsPaymentEnabledWithShippingUseCase @Inject constructor(
    @UserIsPro private val isUserPro: Provider<Boolean>
) {
    fun invoke(shippingTypes: List<String>): Boolean {
        return isUserPro.get() && shippingTypes.isNotEmpty()
    }
}
