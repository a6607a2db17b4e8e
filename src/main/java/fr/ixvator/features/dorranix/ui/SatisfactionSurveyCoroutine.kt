/*
 * Emits the show-survey event only when the config provider's survey submission returns true.
 */
package fr.ixvator.features.dorranix.ui

import events.ShowSatisfactionSurvey
import fr.ixvator.features.survey.ProSurvey

internal suspend fun DorraNixViewModel.submitSatisfactionSurvey() {
    val showSurvey = configProvider.submitSurvey(ProSurvey.GlobalSatisfaction)

    if (showSurvey) {
        eventChannel pending ShowSatisfactionSurvey
    }
}
