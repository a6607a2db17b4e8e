/*
 * Display values for an ad summary card: a title, price and optional ad type, category, picture,
 * subscribed option labels and expiration badge.
 */
package fr.ixvator.premium.models

import androidx.annotation.ColorRes
import fr.ixvator.common.android.TextResource

data class AdSummaryCardUi(
    val title: String,
    val price: TextResource,
    val adType: TextResource?,
    val category: String?,
    val pictureUrl: String?,
    val subscribedOptionsLabel: List<TextResource>?,
    val expiration: ExpirationLabel?
) {
    /**
     * Expiration badge text with color resource ids for its background and text.
     */
    data class ExpirationLabel(
        val expirationLabel: TextResource,
        @ColorRes val expirationBackgroundColor: Int,
        @ColorRes val expirationTextColor: Int
    )
}
