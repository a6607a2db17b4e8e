/*
 * Tracks page views of the abuse report form. Each of the three display methods pairs a
 * PlanJourneyStep with its Step and calls load. load builds the datalayer with buildDatalayer and
 * passes it, with the step id and event name, to DomainTracker.sendPageLoad.
 */
package fr.ixvator.features.adreport.tracking

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.ad.Ad
import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

class AdReportTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker
) : AdReportTracker {

    override suspend fun displayForm(ad: Ad) {
        load(PlanJourneyStep.FormPage, step = Step.Form, ad = ad)
    }

    override suspend fun displayFormError(ad: Ad) {
        load(PlanJourneyStep.FormErrorPage, step = Step.FormError, ad = ad)
    }

    override suspend fun displayFormSuccess(ad: Ad) {
        load(PlanJourneyStep.FormConfirmationPage, step = Step.FormConfirmation, ad = ad)
    }

    /**
     * Project, event and action default to their only values, so callers vary just the page and
     * ad. For example, displayFormError sends FormErrorPage's id with step_name
     * abuse_report_form_error.
     */
    @VisibleForTesting
    internal fun load(
        planJourneyStep: PlanJourneyStep,
        project: Project = Project.AbuseReport,
        step: Step,
        event: Event = Event.AdViewDetail,
        action: Action = Action.Display,
        ad: Ad
    ) {
        // The datalayer is built from the same project, step and action, so
        // planJourneyStepId and step_name always describe one page.
        val datalayer = buildDatalayer(project, step, action, ad)

        domainTracker.sendPageLoad(
            planJourneyStepId = planJourneyStep.id,
            eventName = event.name,
            datalayer = datalayer
        )
    }
}
