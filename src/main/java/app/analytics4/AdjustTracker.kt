/*
 * Builds Adjust events for ads and sends them from a background coroutine. trackAdEvent passes the
 * ad's id, category id and price to sendEvent. sendEvent launches on the injected scope, adds the
 * Adjust device id and the listing id, then adds category partner parameters looked up in the
 * category repository, and sets revenue from the price before tracking the event. These steps run
 * in order inside one coroutine, so the suspending lookups finish before trackEvent is called.
 */
package app.analytics4

import ads.followme.booleanPreference
import app.category.repository.CategoryRepository
import app.config8.BuildVariant
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import preferences.ConsentPreferencesStore
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Sends Adjust events enriched with the app instance id and category partner parameters.
 */
class AdjustTracker(
    sharedPreferencesManager: ConsentPreferencesStore,
    private val categoryRepository: CategoryRepository,
    private val settings: BuildVariant,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Stored in the consent preferences store under a fixed key, and false when nothing has been
     * stored.
     */
    private var dataCollectionEnabled by booleanPreference(
        sharedPreferencesManager,
        false,
        "ADJUST_COLLECTION_ENABLED_KEY"
    )

    private suspend fun addAppInstanceId(adjustEvent: AdjustEvent): AdjustEvent {
        // Turns Adjust's callback-based id lookup into a suspending call, so the coroutine waits
        // until the callback delivers the id, which may be null.
        val appInstanceId = suspendCoroutine<String?> { continuation ->
            Adjust.getAdid { continuation.resume(it) }
        }
        adjustEvent.addPartnerParameter("AppInstanceID", appInstanceId)
        return adjustEvent
    }

    private suspend fun addCategoryParameters(
        adjustEvent: AdjustEvent,
        categoryId: String
    ): AdjustEvent {
        // When the category id is unknown, the event goes back without any category parameters.
        val subCategory = categoryRepository.getCategoryById(categoryId)
            ?: return adjustEvent
        val parentCategory = categoryRepository.getParentCategory(subCategory.id)
        // For a subcategory with a parent, the parent fills the Cat fields and the given id fills
        // the Sub_cat fields. A top-level category fills only the Cat fields.
        if (parentCategory != null) {
            adjustEvent.addPartnerParameter("Cat", parentCategory.id)
            adjustEvent.addPartnerParameter("Category_name", parentCategory.name)

            adjustEvent.addPartnerParameter("Sub_cat", categoryId)
            adjustEvent.addPartnerParameter("Sub_category_name", subCategory.name)
        } else {
            adjustEvent.addPartnerParameter("Cat", categoryId)
            adjustEvent.addPartnerParameter("Category_name", subCategory.name)
        }
        return adjustEvent
    }

    /**
     * Send event.
     *
     * @param tag The const value defining the event's tag.
     */
    private fun sendEvent(
        tag: String,
        squareId: String,
        subCategoryId: String? = null,
        price: Price? = null
    ) {
        coroutineScope.launch {
            // The literal text "null" counts as a missing id, so no category lookup runs for it.
            val safeSubCategoryId = subCategoryId?.takeIf { "null" != it }
            val adjustEvent = AdjustEvent(tag)
            addAppInstanceId(adjustEvent)
            adjustEvent.addPartnerParameter("Listing ID", squareId)
            if (safeSubCategoryId != null) {
                addCategoryParameters(adjustEvent, safeSubCategoryId)
            }
            if (price != null) {
                // Revenue is set only when the ad has a price, using its amount converted through
                // Float and its currency code.
                adjustEvent.setRevenue(
                    price.amount.toFloat().toDouble(),
                    price.currencyCode
                )
            }
            Adjust.trackEvent(adjustEvent)
        }
    }

    fun trackAdEvent(ad: Ad, adjustId: String) {
        sendEvent(
            adjustId,
            ad.adId,
            ad.category?.id,
            ad.price
        )
    }
}
