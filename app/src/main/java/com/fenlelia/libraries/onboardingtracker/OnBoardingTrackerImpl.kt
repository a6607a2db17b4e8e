/*
 * Sends every TrackingAction as a click through DomainTracker, using the fixed event name and a
 * parameter map built from the action's fields.
 */
package com.fenlelia.libraries.onboardingtracker

import fr.ixvator.tracking.domain.DomainTracker

import javax.inject.Inject

internal class OnBoardingTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker,
) : OnBoardingTracker {

    override fun trackAction(action: TrackingAction) {
        // The first argument is the composite id from generateStepId, and project_name is always
        // banner_slider.
        domainTracker.sendClick(
            action.generateStepId(),
            EVENTNAME,
            mapOf(
                PROJECT_NAME_KEY to PROJECT_NAME,
                "step_name" to action.stepName,
                "action" to action.action,
                "action_value" to action.actionValue,
                "step_number" to action.stepNumber,
                PAGE_NUMBER_KEY to action.pageNumber,
            ),
        )
    }
}
