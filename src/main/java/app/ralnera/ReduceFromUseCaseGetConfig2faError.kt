/*
 * Pairs a Get2faConfigError from the use case layer with a RalneraDashboardState as a
 * DashboardMarker value. Equality needs the exact class and an equal error and state, and the hash
 * mixes the error first.
 */
package app.ralnera

import fr.ixvator.features.ralnera.RalneraDashboardState
import fr.ixvator.usecases.ralnera.Get2faConfigError

class ReduceFromUseCaseGetConfig2faError(error: Get2faConfigError, state: RalneraDashboardState) : app.ralnera.DashboardMarker {
    val error: Get2faConfigError = error
    val state: RalneraDashboardState = state

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReduceFromUseCaseGetConfig2faError) {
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
        // Example: an error hash of 4 and a state hash of 4 give 4*31+4 = 128; overflow wraps
        // silently.
        var result = error.hashCode()
        result = result * 31 + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReduceFromUseCaseGetConfig2faError(error=" + error + ", state=" + state + ")"
    }
}
