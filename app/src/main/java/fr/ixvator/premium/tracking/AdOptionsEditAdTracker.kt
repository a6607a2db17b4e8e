/*
 * Tracks the edit-ad options screen on the EDIT path, picking its step number from the latest page
 * load. sendTagForLoadPage records whether the tracking data carried an error before delegating to
 * the parent, so stepNumber reads 16 after a clean load and 16.1 after an error load.
 */
package fr.ixvator.premium.tracking

import fr.ixvator.tracking.tealium.DalroTixTrackingData as TrackingData
import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

class AdOptionsEditAdTracker @Inject constructor(
    domainTagger: DomainTagger,
    analyticsManager: AnalyticsManager
) : DalroTixTracker(domainTagger, analyticsManager) {

    override val path: DalroTixPath = DalroTixPath.EDIT
    override val stepName: String = "edit_options"

    // Falls back to the error step when no page load has been tracked yet
    override val stepNumber: String
        get() = state?.stepNumber ?: State.OPTIONS_ERROR.stepNumber
    override val stepStatus: String = "post_finalstep"

    private var state: State? = null

    override fun sendTagForLoadPage(trackingData: TrackingData) {
        // A non-null errorValue selects OPTIONS_ERROR. The state is assigned before super is
        // called so that stepNumber already matches this load during the inherited send.
        state = if (trackingData.errorValue != null) {
            State.OPTIONS_ERROR
        } else {
            State.OPTIONS
        }
        super.sendTagForLoadPage(trackingData)
    }

    private enum class State(val stepNumber: String) {
        OPTIONS("16"),
        OPTIONS_ERROR("16.1");
    }

    companion object {

        val PRICING_REQUEST_ERROR = "pricing_request_error"
    }
}
