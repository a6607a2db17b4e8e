/*
 * Supplies a test-only ConsentManagementVendorChecker where every vendor list is empty and the
 * single namespace vendor is picked at random; it is open and injectable so tests can bind or
 * subclass it.
 */
package fr.ixvator.libraries.consentmanagemententities

import javax.inject.Inject

import org.jetbrains.annotations.TestOnly

@TestOnly
open class FakeConsentManagementVendorChecker @Inject constructor() : ConsentManagementVendorChecker {

    override val fetchDisplayVideoVendors: List<VendorId> = emptyList()

    override val fetchWeboramaVendors: List<VendorId> = emptyList()

    override val fetchFlavoredVendors: List<VendorId> = emptyList()

    /**
     * Chosen once per instance from all VendorId entries, so it may differ between instances and
     * runs.
     */
    override val fetchNamespaceVendors: VendorId = VendorId.entries.random()

    override val fetchTrackedWeboramaVendors: List<VendorId> = emptyList()

    override val fetchGoogleAdvertisingProductVendors: List<VendorId> = emptyList()

    override val fetchGoogleAnalyticsVendors: List<VendorId> = emptyList()

    override val fetchCriteoVendors: List<VendorId> = emptyList()

    override val fetchPrebidVendors: List<VendorId> = emptyList()

    override val fetchAmazonVendors: List<VendorId> = emptyList()
}
