/*
 * Supplies fixed vendor lists for the vendor checker interface, and each list is built once at
 * construction and then never changes. The argument-free injectable constructor lets a container
 * create it with no setup.
 */
package fr.ixvator.libraries.consentmanagemententities

import javax.inject.Inject

class ConsentManagementVendorCheckerImpl @Inject constructor() : ConsentManagementVendorChecker {

    override val fetchDisplayVideoVendors: List<VendorId> = listOf(VendorId.DV360)

    override val fetchWeboramaVendors: List<VendorId> = listOf(VendorId.WEBORAMA)

    /**
     * Combines the two single-vendor lists above with one further vendor, so it overlaps both of
     * them.
     */
    override val fetchFlavoredVendors: List<VendorId> = listOf(
        VendorId.LBC_VENDOR,
        VendorId.WEBORAMA,
        VendorId.DV360
    )

    /**
     * A single identifier rather than a list, as the interface requires.
     */
    override val fetchNamespaceVendors: VendorId = VendorId.NAMESPACE_CUSTOM

    /**
     * Fourteen vendors. The fourth entry is also the only entry of the advertising-products list
     * just below, so one vendor can belong to more than one group.
     */
    override val fetchTrackedWeboramaVendors: List<VendorId> = listOf(
        VendorId.RETENCY,
        VendorId.MOBSUCCESS,
        VendorId.HAPPYDEMICS,
        VendorId.GOOGLE_ADVERTISING_PRODUCTS,
        VendorId.XANDR_INC,
        VendorId.KAIROS_FIRE,
        VendorId.ADSQUARE_GMBH,
        VendorId.FACEBOOK,
        VendorId.SNAPCHAT,
        VendorId.HAWK,
        VendorId.LINKEDIN,
        VendorId.TIKTOK,
        VendorId.TF1,
        VendorId.M6
    )
    override val fetchGoogleAdvertisingProductVendors: List<VendorId> = listOf(VendorId.GOOGLE_ADVERTISING_PRODUCTS)
    override val fetchGoogleAnalyticsVendors: List<VendorId> = listOf(VendorId.GOOGLE_ANALYTICS)
    override val fetchCriteoVendors: List<VendorId> = listOf(VendorId.CRITEO)
    override val fetchPrebidVendors: List<VendorId> = listOf(VendorId.PREBID)
    override val fetchAmazonVendors: List<VendorId> = listOf(VendorId.AMAZON)
}
