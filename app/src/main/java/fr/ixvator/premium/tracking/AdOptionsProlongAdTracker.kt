/*
 * Tracks the prolong-ad options screen on the PROLONG path with step numbers 26 and 26.1. Each
 * page load overwrites the stored state, so stepNumber reflects only the error status of the
 * latest load.
 */
package fr.ixvator.premium.tracking

import fr.ixvator.tracking.tealium.DalroTixTrackingData as TrackingData
import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

class AdOptionsProlongAdTracker @Inject constructor(
    domainTagger: DomainTagger,
    analyticsManager: AnalyticsManager,
) : DalroTixTracker(domainTagger, analyticsManager) {

    override val path: DalroTixPath = DalroTixPath.PROLONG
    override val stepName: String = "prolong_options"

    // Falls back to the error step when no page load has been tracked yet
    override val stepNumber: String
        get() = state?.stepNumber ?: State.OPTIONS_ERROR.stepNumber
    override val stepStatus: String = "post_finalstep"

    private var state: State? = null

    override fun sendTagForLoadPage(trackingData: TrackingData) {
        // Example: when errorValue is non-null, this picks OPTIONS_ERROR and stepNumber becomes
        // 26.1. The state is set before delegating so the new value is already in place during the
        // inherited send.
        state = if (trackingData.errorValue != null) {
            State.OPTIONS_ERROR
        } else {
            State.OPTIONS
        }
        super.sendTagForLoadPage(trackingData)
    }

    private enum class State(val stepNumber: String) {
        OPTIONS("26"),
        OPTIONS_ERROR("26.1");
    }
}
