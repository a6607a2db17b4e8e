/*
 * Base for contact tracking tags. On construction it records the event name and the subclass's
 * page name and action. It then adds ad and user attributes such as listing id, category,
 * location, ad type, price, seller id and real-estate sell type. Each of these goes through
 * putIfNotNull, so any null value is dropped. Every instance reports track type 1.
 */
package fr.ixvator.libraries.adviewshared.tracking.pro

import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import fr.ixvator.tracking.extensions.getCityTrackingString
import fr.ixvator.tracking.extensions.getDepartmentTrackingString
import fr.ixvator.tracking.extensions.getRegionTrackingString
import fr.ixvator.tracking.extensions.toAccountTypeTrackingString
import fr.ixvator.tracking.extensions.toAdTypeTrackingString

internal abstract class ProContactTag(
    ad: Ad,
    user: User,
    pageName: String,
    action: String
) : LegacyDomainTrackingTag() {
    init {
        put("eventname", VALUE_EVENT_NAME)
        put(KEY_PAGE_NAME, pageName)
        put(KEY_ACTION, action)
        putIfNotNull("listid", ad.id)
        // cat_id comes from the parent category and subcat_id from the category itself, so both
        // are absent when the ad has no category.
        putIfNotNull("cat_id", ad.category?.categoryParentId)
        putIfNotNull("subcat_id", ad.category?.id)
        putIfNotNull("city", ad.getCityTrackingString())
        putIfNotNull("departement", ad.getDepartmentTrackingString())
        putIfNotNull("region", ad.getRegionTrackingString())
        putIfNotNull("ad_type", ad.toAdTypeTrackingString())
        // The price is sent in the floating value's toString form. A missing price or a missing
        // floating value leaves the key out.
        putIfNotNull(KEY_PRICE, ad.price?.floating?.toString())
        putIfNotNull(KEY_SELLER_STORE_ID, ad.userId)
        putIfNotNull(KEY_IMMO_SELL_TYPE, ad.parameters.immoSellType?.type)
        putIfNotNull("compte", user.toAccountTypeTrackingString())
    }

    fun putIfNotNull(key: String, value: String?) {
        if (value != null) {
            put(key, value)
        }
    }

    override val trackType: Int get() {
        return 1
    }

    internal companion object {
        const val VALUE_EVENT_NAME = "contact"

        const val KEY_PAGE_NAME = "page_name"
        const val KEY_ACTION = "action"
        const val KEY_PRICE = "price"
        const val KEY_SELLER_STORE_ID = "store_id_annonceur"
        const val KEY_IMMO_SELL_TYPE = "immo_sell_type"
    }
}
