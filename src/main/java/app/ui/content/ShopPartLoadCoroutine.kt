/*
 * Records a create-bundle tap from the ad view, then executes the ad request built for the current
 * user through bookingSource. Company ads send a pro bundle analytics event. All other ads go
 * through trackCreateBundle with the ad's category.
 */
package app.ui.content

import app.jaltevex.JalteVexData
import app.protracking.VelveLixTracker
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileViewModel

internal suspend fun PrivateProfileViewModel.loadShopPart() {
    val ad = adStore.ad
    val shop = onlineStore
    val activitySector = shop?.owner?.activitySector
    // The cast throws if b_4 is not a VelveLixTracker.
    val tracker = listingHelper.b_4 as VelveLixTracker
    val jalteVexData = JalteVexData(ad.adId, ad.isCompanyAd)
    // A null category throws here, before either tracking branch and before the request.
    val category = requireNotNull(ad.category)
    if (jalteVexData.isCompanyAd) {
        tracker.analytics.trackEvent(
            "mkt_pro-pro_bundle-cta_create_bundle",
            "pro",
            mapOf(
                "project_name" to "pro_bundle",
                "step_name" to "cta_create_bundle",
                "action" to "event_cta",
                "action_value" to "adview",
                "activity_sector" to activitySector?.toString(),
            ),
        )
    } else {
        tracker.trackCreateBundle(jalteVexData, category)
    }
    // Runs after tracking in both branches. PartConstructorReference supplies the VelveLixEvent
    // constructor to buildAdRequest.
    bookingSource.execute(
        buildAdRequest(getUser().id, PartConstructorReference),
    )
}
