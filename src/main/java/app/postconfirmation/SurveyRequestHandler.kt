/*
 * Launches the seller post-ad survey for a request. It records the request on the fragment, then
 * starts the survey intent through the fragment's activity result launcher.
 */
package app.postconfirmation

import fr.ixvator.features.obvenex.ui.pages.congratulation.CongratsFragment
import fr.ixvator.features.obvenex.ui.pages.congratulation.survey.SellerPostAdCesSurveyRequest
import fr.ixvator.features.survey.CesSurvey

class SurveyRequestHandler(private val fragment: CongratsFragment) {

    suspend fun handle(request: SellerPostAdCesSurveyRequest) {
        // Recorded before launching, so the fragment already holds this request when the survey
        // starts.
        fragment.latestSurveyRequest = request
        fragment.cesActivityResultLauncher.launch(
            fragment.surveyNavigator.buildSurveyIntent(
                context = fragment.requireContext(),
                survey = CesSurvey.SellerPostAd(request.categoryId)
            )
        )
    }
}
