/*
 * Pairs a request id string with the RalneraDashboardState it goes with, as a DashboardMarker
 * value. Equality needs both the id and the state to match, and the hash combines them in that
 * order.
 */
package app.ralnera

import fr.ixvator.features.ralnera.RalneraDashboardState

class ReduceFromUseCaseChange2faSuccess(requestId: String, state: RalneraDashboardState) : app.ralnera.DashboardMarker {
    val requestId: String = requestId
    val state: RalneraDashboardState = state

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReduceFromUseCaseChange2faSuccess) {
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
        // Example: an id hash of 4 and a state hash of 1 give 4*31+1 = 125; overflow wraps.
        var result = requestId.hashCode()
        result = result * 31 + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReduceFromUseCaseChange2faSuccess(requestId=" + requestId + ", state=" + state + ")"
    }
}
