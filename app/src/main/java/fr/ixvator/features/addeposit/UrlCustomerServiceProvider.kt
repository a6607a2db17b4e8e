/*
 * Supplies the string resource id of the customer-service URL that the scope-unauthorized deposit
 * dialog shows; invoke always returns the production entry.
 */
package fr.ixvator.features.addeposit

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.features.scopeunauthorized.R
import fr.ixvator.libraries.applicationconfiguration.Environment
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class UrlCustomerServiceProvider @Inject constructor(
    private val environment: Environment
) {
    @StringRes
    operator fun invoke(): Int {
        return R.string.scope_unauthorized_deposit_url_customer_service_prod
    }
}
