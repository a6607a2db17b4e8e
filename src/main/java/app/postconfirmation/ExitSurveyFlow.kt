/*
 * Handles an exit click: when a latest ad id exists and the tracker says the seller survey should
 * show, it sends an OnExitClick request on the survey channel; otherwise it exits to the homepage.
 */
package app.postconfirmation

import fr.ixvator.features.obvenex.ui.pages.congratulation.survey.SellerPostAdCesSurveyRequest
import fr.ixvator.features.survey.CesSurvey

class ExitSurveyFlow(
    private val viewModel: PostConfirmationViewModel,
) {
    suspend fun collect() {
        viewModel.run {
            latestAdId?.takeIf {
                analyticsTracker.shouldShowSurvey(CesSurvey.SellerPostAd(categoryId = it))
            }?.let { adId ->
                surveyRequestChannel.send(SellerPostAdCesSurveyRequest.OnExitClick(adId))
            } ?: exitToHomepage()
        }
    }
}
