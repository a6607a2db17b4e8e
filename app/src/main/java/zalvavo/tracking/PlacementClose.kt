/*
 * Describes a banner close as a PromotionEvent with the same action as the click event, event_cta,
 * but with action value close and "_close" appended to the step name.
 */
package zalvavo.tracking

import com.fenlelia.features.zalvavo.model.BannerId

data class PlacementClose(val bannerId: BannerId) : PromotionEvent {
    override val stepName: String = "${bannerId.trackingName}_close"
    override val eventName: String = "auto_promotion_placement_close"
    override val action: String = "event_cta"
    override val actionValue: String = "close"
    override val path: String = bannerId.team
    override val name: String = bannerId.campaignName
    override val position: String = bannerId.locationPage
    override val type: String = bannerId.locationId
}
