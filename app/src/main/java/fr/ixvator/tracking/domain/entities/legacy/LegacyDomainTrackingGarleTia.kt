package fr.ixvator.tracking.domain.entities.legacy

import androidx.annotation.VisibleForTesting

/** Campaign which send data for tracking auto promotions */
public class LegacyDomainTrackingGarleTia(
    /** Campaign of auto promo */
    campaign: String,
    /** Position of auto promo */
    position: Int,
    /** Current page of auto promo */
    page: Int,
    /** Type of list auto promo */
    listType: String,
    /** Type of tracking, used to check if it's a display or a click */
    @get:VisibleForTesting
    override val trackType: Int,
    /** dataLayer to add to existing template */
    adDataLayer: Map<String, String>
) : LegacyDomainTrackingTag() {
    /**
     * adDataLayer goes in first, so the auto promo keys below override any clashing entries from
     * it.
     */
    init {
        putAll(adDataLayer)
        // Only 1 and 2 set the event key; any other trackType leaves it absent, or leaves whatever
        // adDataLayer held.
        if (trackType == 1) {
            // display
            put(KEY_AUTO_PROMO_EVENT, VALUE_AUTO_PROMO_EVENT_LOAD)
            
        } else if (trackType == 2) {
            // click
            put(KEY_AUTO_PROMO_EVENT, VALUE_AUTO_PROMO_EVENT_CLICK)
        }
        put(KEY_AUTO_PROMO_CAMPAIGN, campaign)
        // Position and page are stored as text, for example position 3 becomes "3".
        put(KEY_AUTO_PROMO_POSITION, position.toString())
        put(KEY_AUTO_PROMO_PAGE, page.toString())
        put(KEY_AUTO_PROMO_LIST_TYPE, listType)
    }
}

@VisibleForTesting
public val VALUE_AUTO_PROMO_EVENT_LOAD: String = "garletia_affichage"
@VisibleForTesting
public val VALUE_AUTO_PROMO_EVENT_CLICK: String = "garletia_clic"
@VisibleForTesting
public val KEY_AUTO_PROMO_CAMPAIGN: String = "campaign"
@VisibleForTesting
public val KEY_AUTO_PROMO_POSITION: String = "position"
@VisibleForTesting
public val KEY_AUTO_PROMO_PAGE: String = "page"
@VisibleForTesting
public val KEY_AUTO_PROMO_LIST_TYPE: String = "listtype"
@VisibleForTesting
public val KEY_AUTO_PROMO_EVENT: String = "event"
