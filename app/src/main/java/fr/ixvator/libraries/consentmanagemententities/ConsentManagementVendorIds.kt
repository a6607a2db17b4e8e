/*
 * Pairs vendor identifiers, held as plain strings, as enabled and disabled lists.
 */
package fr.ixvator.libraries.consentmanagemententities

data class ConsentManagementVendorIds(
    val enabledVendorIds: List<String>,
    val disabledVendorIds: List<String>
)
