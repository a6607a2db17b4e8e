/*
 * Pairs purpose identifiers, held as plain strings, as enabled and disabled lists.
 */
package fr.ixvator.libraries.consentmanagemententities

data class ConsentManagementPurposeIds(
    val enabledPurposeIds: List<String>,
    val disabledPurposeIds: List<String>
)
