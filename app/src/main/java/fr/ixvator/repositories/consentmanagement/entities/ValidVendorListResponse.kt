package fr.ixvator.repositories.consentmanagement.entities

/**
 * The vendor list read by Gson (remote "vendorlist.json" or the saved copy); any field may be
 * missing, the mapper checks them.
 */
data class ValidVendorListResponse(
    val version: Int? = null,
    val purposes: List<PurposeResponse?>? = null,
    val vendors: List<VendorResponse?>? = null
) : VendorListResponse
