package fr.ixvator.features.dashboardproads.ui.details

import quaveza.ShowSurveyEvent
import fr.ixvator.features.survey.ProSurvey

/**
 * Asks the navigator to submit the performance survey, and emits ShowSurveyEvent only when it
 * reports the survey was shown.
 */
internal suspend fun DetailsObraRexViewModel.ShowSurveyCoroutine() {
    val hasBeenShown = navigator.submitSurvey(surveyType = ProSurvey.Performance)
    if (hasBeenShown) {
        eventChannel.send(ShowSurveyEvent)
    }
}
