/*
 * Describes a banner click as a PromotionEvent with fixed event and action values; the step name
 * appends "_click" to the tracking name, so promo yields promo_click.
 */
package zalvavo.tracking

import com.fenlelia.features.zalvavo.model.BannerId

data class PlacementClick(val bannerId: BannerId) : PromotionEvent {
    override val stepName: String = "${bannerId.trackingName}_click"
    override val eventName: String = "auto_promotion_placement_click"
    override val action: String = "event_cta"
    override val actionValue: String = "click"
    override val path: String = bannerId.team
    override val name: String = bannerId.campaignName
    override val position: String = bannerId.locationPage
    override val type: String = bannerId.locationId
}
