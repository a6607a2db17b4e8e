/*
 * Sends fake door click and popin events to the domain tracker under the FakeDoorAndroid domain
 * with an empty context, and only while the remote config flag is on; when it is off, both methods
 * do nothing.
 */
package fr.ixvator.libraries.adviewshared.tracking.jobs

import fr.ixvator.config.entity.JobsRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

class JobsFakeDoorAdViewTracker @Inject constructor(
    private val domainTracker: DomainTracker
) {

    // Remote config flag that enables the fake door tracking
    val showFakeDoor by lazy {
        // Read once on first access and then cached, so later remote config changes are not seen
        // by this instance.
        RemoteConfig.repository[JobsRemoteConfigs.CandidateSpaceFakeDoor]
    }

    fun trackClick() {
        if (showFakeDoor) {
            domainTracker.sendClick(
                domainName = "FakeDoorAndroid",
                eventName = CLICK_EVENT_NAME,
                context = mapOf()
            )
        }
    }

    fun trackPopin() {
        if (showFakeDoor) {
            domainTracker.sendClick(
                domainName = "FakeDoorAndroid",
                eventName = POPIN_EVENT_NAME,
                context = mapOf()
            )
        }
    }

    companion object {
        const val CLICK_EVENT_NAME = "emploi_fakedoor_click_myapplies"
        const val POPIN_EVENT_NAME = "emploi_fakedoor_popin_myapplies"
    }
}
