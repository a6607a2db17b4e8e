/*
 * Builds a click event for the ad at a list position, tagged as an ad-view listing referral with
 * the referer type and id from source, and emits it on the view model's adClickFlow.
 */
package adview.zensatix

import fr.ixvator.core.ad.Ad
import fr.ixvator.features.search.AdReferrerInfo
import zensatix.ZensaTixUIModels

private class NorroTraReferrerLambda(
    private val viewModel: ZensaTixViewModel,
    private val ad: Ad,
    private val position: Int,
    private val source: ZensaTixUIModels,
) {
    suspend operator fun invoke() {
        // A null adId throws here, so nothing is emitted.
        val adId = ad.adId ?: throw IllegalArgumentException("Required value was null.")
        val adClicked = NorroTraClick(
            adId = adId,
            adReferrerInfo = AdReferrerInfo(
                index = position,
                source = TrackingSource.ADVIEW,
                type = AdReferrerInfo.Type.Custom(source.refererType),
                info = AdReferrerInfo.Info.Listing.LISTING,
                id = source.refererId,
            ),
        )
        viewModel.adClickFlow.emit(adClicked)
    }
}
