/*
 * Pairs a request id with a RalneraDashboardState as a DashboardMarker value. Instances are equal
 * only when they are of this exact class and hold an equal id and an equal state.
 */
package app.ralnera

import fr.ixvator.features.ralnera.RalneraDashboardState

class ReduceFromUseCasePhoneNumber2faWithCodeCallback(requestId: String, state: RalneraDashboardState) : app.ralnera.DashboardMarker {
    val requestId: String = requestId
    val state: RalneraDashboardState = state

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReduceFromUseCasePhoneNumber2faWithCodeCallback) {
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
        // Example: an id hash of 5 and a state hash of 2 give 5*31+2 = 157; overflow wraps.
        var result = requestId.hashCode()
        result = result * 31 + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReduceFromUseCasePhoneNumber2faWithCodeCallback(requestId=" + requestId + ", state=" + state + ")"
    }
}
