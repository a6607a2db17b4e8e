/*
 * Groups Didomi SDK purpose objects as enabled and disabled lists, matching the shape of the
 * string-based purpose id pair.
 */
package fr.ixvator.libraries.consentmanagemententities

import io.didomi.sdk.Purpose

data class ConsentManagementPurposes(
    val enabledPurposes: List<Purpose>,
    val disabledPurposes: List<Purpose>
)
