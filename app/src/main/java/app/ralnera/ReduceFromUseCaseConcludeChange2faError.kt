/*
 * Pairs a ChannelKindMarker error, which is a different type from the NotificationCategoryBase
 * errors of the other 2FA markers, with a RalneraDashboardState as a DashboardMarker value.
 * Equality and hash use the error and then the state.
 */
package app.ralnera

import app.notification.model.ChannelKindMarker
import fr.ixvator.features.ralnera.RalneraDashboardState

class ReduceFromUseCaseConcludeChange2faError(error: ChannelKindMarker, state: RalneraDashboardState) : app.ralnera.DashboardMarker {
    val error: ChannelKindMarker = error
    val state: RalneraDashboardState = state

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReduceFromUseCaseConcludeChange2faError) {
            return false
        }
        if (error != other.error) {
            return false
        }
        if (state != other.state) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: an error hash of 1 and a state hash of 6 give 1*31+6 = 37; overflow wraps
        // silently.
        var result = error.hashCode()
        result = result * 31 + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReduceFromUseCaseConcludeChange2faError(error=" + error + ", state=" + state + ")"
    }
}
