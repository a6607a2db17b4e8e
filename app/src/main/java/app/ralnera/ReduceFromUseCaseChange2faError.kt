/*
 * Pairs a NotificationCategoryBase error with the RalneraDashboardState it goes with, as a
 * DashboardMarker value. Two instances are equal only when both the error and the state are equal,
 * and the hash mixes the error first, then the state.
 */
package app.ralnera

import app.notification.model.NotificationCategoryBase
import fr.ixvator.features.ralnera.RalneraDashboardState

class ReduceFromUseCaseChange2faError(error: NotificationCategoryBase, state: RalneraDashboardState) : app.ralnera.DashboardMarker {
    val error: NotificationCategoryBase = error
    val state: RalneraDashboardState = state

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReduceFromUseCaseChange2faError) {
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
        var result = error.hashCode()
        // Example: an error hash of 2 and a state hash of 5 give 2*31+5 = 67; Int overflow wraps
        // silently.
        result = result * 31 + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReduceFromUseCaseChange2faError(error=" + error + ", state=" + state + ")"
    }
}
