/*
 * Handles a new-ads click: when a latest ad id exists and the tracker says the seller survey
 * should show, it sends an OnNewAdsClick request on the survey channel; otherwise it starts a new
 * deposit.
 */
package app.postconfirmation

import fr.ixvator.features.obvenex.ui.pages.congratulation.survey.SellerPostAdCesSurveyRequest
import fr.ixvator.features.survey.CesSurvey

class ShowNewAdsSurveyFlow(
    private val viewModel: PostConfirmationViewModel,
) {
    suspend fun collect() {
        viewModel.run {
            latestAdId?.takeIf {
                analyticsTracker.shouldShowSurvey(CesSurvey.SellerPostAd(categoryId = it))
            }?.let { adId ->
                surveyRequestChannel.send(SellerPostAdCesSurveyRequest.OnNewAdsClick(adId))
            } ?: startNewDeposit()
        }
    }
}
