/*
 * Submits the promotion survey, and only when submitSurvey returns true, waits two seconds and
 * then sends DisplaySurvey to events.
 */
package dashboard.obrarex.ui

import dallanix.DisplaySurvey
import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsViewModel
import fr.ixvator.features.survey.ProSurvey
import kotlinx.coroutines.delay

suspend fun BeldeVikAdsViewModel.promotionSurveyContinuation() {
    if (proSurveyUseCase.submitSurvey(ProSurvey.Promotion)) {
        delay(2000L)
        events.send(DisplaySurvey)
    }
}
