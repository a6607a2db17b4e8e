/*
 * Pairs a request id with a RalneraDashboardState as a DashboardMarker value. Equality needs the
 * exact class, so an instance never equals the Change2faSuccess marker, even when the id and state
 * match.
 */
package app.ralnera

import fr.ixvator.features.ralnera.RalneraDashboardState

class ReduceFromUseCaseChangeTwoFactorAuthWithVerifySuccess(requestId: String, state: RalneraDashboardState) : app.ralnera.DashboardMarker {
    val requestId: String = requestId
    val state: RalneraDashboardState = state

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReduceFromUseCaseChangeTwoFactorAuthWithVerifySuccess) {
            return false
        }
        if (requestId != other.requestId) {
            return false
        }
        if (state != other.state) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: an id hash of 2 and a state hash of 9 give 2*31+9 = 71; results past Int range
        // wrap around.
        var result = requestId.hashCode()
        result = result * 31 + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReduceFromUseCaseChangeTwoFactorAuthWithVerifySuccess(requestId=" + requestId + ", state=" + state + ")"
    }
}
