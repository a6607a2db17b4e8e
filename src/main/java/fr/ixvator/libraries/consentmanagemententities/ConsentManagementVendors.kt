/*
 * Groups Didomi SDK vendor objects as enabled and disabled lists, matching the shape of the
 * string-based vendor id pair.
 */
package fr.ixvator.libraries.consentmanagemententities

import io.didomi.sdk.Vendor

data class ConsentManagementVendors(
    val enabledVendors: List<Vendor>,
    val disabledVendors: List<Vendor>
)
