/*
 * Predicates over a Vendor's purpose lists and storage fields that decide which vendor detail
 * sections to show; the device storage check builds on the cookie check.
 */
package io.didomi.sdk.common.extension

import io.didomi.sdk.Vendor

internal fun Vendor.hasEssentialPurposesOnly(): Boolean {
    return purposeIds.isEmpty() &&
        legIntPurposeIds.isEmpty() &&
        essentialPurposeIds.isNotEmpty()
}

internal fun Vendor.shouldDisplayCookieSection(): Boolean {
    return cookieMaxAgeSeconds != null || usesNonCookieAccess
}

internal fun Vendor.shouldDisplayDeviceStorageDisclosuresList(): Boolean {
    // A null disclosures object or null list yields false, the same as an empty list.
    return deviceStorageDisclosures?.disclosures?.isNotEmpty() == true
}

internal fun Vendor.shouldDisplayDeviceStorageSection(): Boolean {
    return shouldDisplayCookieSection() || deviceStorageDisclosureUrl != null
}

internal fun Vendor.shouldShowEssentialPurposes(): Boolean {
    return essentialPurposeIds.isNotEmpty()
}
