/*
 * Declares read-only vendor lookups grouped by concern. Every member returns a list of vendor
 * identifiers except the namespace lookup, which returns a single one.
 */
package fr.ixvator.libraries.consentmanagemententities

interface ConsentManagementVendorChecker {
    val fetchDisplayVideoVendors: List<VendorId>

    val fetchWeboramaVendors: List<VendorId>

    val fetchFlavoredVendors: List<VendorId>

    val fetchNamespaceVendors: VendorId

    val fetchTrackedWeboramaVendors: List<VendorId>

    val fetchGoogleAdvertisingProductVendors: List<VendorId>

    val fetchGoogleAnalyticsVendors: List<VendorId>

    val fetchCriteoVendors: List<VendorId>

    val fetchPrebidVendors: List<VendorId>

    val fetchAmazonVendors: List<VendorId>
}
