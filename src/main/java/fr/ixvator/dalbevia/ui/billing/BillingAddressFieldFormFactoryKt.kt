/*
 * Derives the starting text for a billing field from the buyer. The name falls back to first and
 * last name, while postal code, street and city are null when the buyer has no stored billing
 * address.
 */
@file:JvmName("BillingAddressFieldFormFactoryKt")

package fr.ixvator.dalbevia.ui.billing

import com.fenlelia.billingaddress.models.BillingAddressFieldType

import fr.ixvator.p2pcore.models.PurchaseFormInfoUI

import org.jetbrains.annotations.VisibleForTesting

@VisibleForTesting
fun PurchaseFormInfoUI.Buyer.toPrefilledValue(
    billingAddressFieldType: BillingAddressFieldType
): String? = when (billingAddressFieldType) {
    // With no billing address, a first name of "Ana" and a last name of "Roy" give "Ana Roy", so
    // NAME never yields null.
    BillingAddressFieldType.NAME -> billingAddress?.fullName ?: "$firstName $lastName"
    BillingAddressFieldType.POSTAL -> billingAddress?.zipcode
    BillingAddressFieldType.ADDRESS -> billingAddress?.street
    BillingAddressFieldType.CITY -> billingAddress?.city
}
