/*
 * Defines the closed set of events the ad view's profile section can emit, each subtype carrying
 * only the data its case needs. Because the hierarchy is sealed, an exhaustive when over it must
 * be updated whenever a case is added.
 */
package fr.ixvator.features.adview.verticals.common.profile

import androidx.annotation.FloatRange
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.references.OldAdType
import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

sealed class AdViewProfileEvent {

    /**
     * ratingScore may be null; when present, the annotation limits it to 0.0 through 5.0, which
     * lint checks at call sites but nothing enforces at runtime.
     */
    data class Rating(
        val userId: String,
        val isPro: Boolean,
        @FloatRange(from = 0.0, to = 5.0)
        val ratingScore: Float?,
        val categoryId: String?,
        val subCategoryId: String?
    ) : AdViewProfileEvent()

    data class ShopPartIdentity(
        val userId: String,
        val adType: OldAdType?,
    ) : AdViewProfileEvent()

    /**
     * Nested sealed class groups the two data-free authentication cases, so a handler can match
     * either one or both together.
     */
    sealed class Authentication : AdViewProfileEvent() {
        object Profile : Authentication()
        object Bundle : Authentication()
    }

    data class VelveLix(
        val itemId: String,
        val itemType: ItemType,
        val sellerId: String
    ) : AdViewProfileEvent()

    data class OpenConversation(
        val adId: String,
        val adOwnerId: String,
        val adOwnerName: String?
    ) : AdViewProfileEvent()

    data class QuickReply(val ad: Ad) : AdViewProfileEvent()
    data class ContactForm(val ad: Ad) : AdViewProfileEvent()
    data class RealEstatePromoterForm(val ad: Ad) : AdViewProfileEvent()

    /**
     * initialTab defaults to null, so callers may omit it.
     */
    data class TorteNia(
        val onlineStore: OnlineStore,
        val initialTab: InitialTab? = null
    ) : AdViewProfileEvent()

    object ProTopSellerClick : AdViewProfileEvent()
}
