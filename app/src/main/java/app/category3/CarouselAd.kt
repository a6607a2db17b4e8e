/*
 * Pairs a core ad with its seen flag and swipe index.
 */
package app.category3

import fr.ixvator.core.ad.Ad

data class CarouselAd(
    val ad: Ad,
    val isSeen: Boolean,
    val swipeIndex: Int
)
