/*
 * Describes a banner impression as a PromotionEvent, copying BannerId fields once at construction;
 * its step name is the tracking name with no suffix added.
 */
package zalvavo.tracking

import com.fenlelia.features.zalvavo.model.BannerId

/**
 * Equality depends only on bannerId, because the overrides live in the class body and not in the
 * constructor.
 */
data class DisplayPlacement(val bannerId: BannerId) : PromotionEvent {
    override val stepName: String = bannerId.trackingName
    override val path: String = bannerId.team
    override val eventName: String = "display_auto_promotion_placement"
    override val action: String = "event_impression"
    override val actionValue: String = "display"
    override val name: String = bannerId.campaignName
    override val position: String = bannerId.locationPage
    override val type: String = bannerId.locationId
}
