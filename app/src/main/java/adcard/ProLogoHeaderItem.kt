/*
 * Holds the store id, logo URI and name for a header, and any of them may be null.
 */
package adcard

data class ProLogoHeaderItem(
    val storeId: String?,
    val storeLogoURI: String?,
    val storeName: String?,
)
