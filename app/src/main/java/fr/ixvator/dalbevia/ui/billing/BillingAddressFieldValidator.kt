/*
 * Decides whether a string is acceptable for one billing address field type and returns true when
 * it is.
 */
package fr.ixvator.dalbevia.ui.billing

import com.fenlelia.billingaddress.models.BillingAddressFieldType

fun interface BillingAddressFieldValidator {
    operator fun invoke(billingAddressFieldType: BillingAddressFieldType, value: String): Boolean
}
