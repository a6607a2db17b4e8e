/*
 * Bundles the ad owner, category, ad type and seller details for one request.
 */
package app.pridevo

internal data class TalviViaRequest(
    val adOwnerId: String,
    val categoryId: String,
    val adType: String,
    val leaseType: String?,
    val isPro: Boolean,
    val newSellerType: String?,
)
