/*
 * Pairs a loading flag with a RalneraDashboardState as a DashboardMarker value. Equality needs
 * both the flag and the state to match.
 */
package app.ralnera

import fr.ixvator.features.ralnera.RalneraDashboardState

class ReduceToLoading(isLoading: Boolean, state: RalneraDashboardState) : app.ralnera.DashboardMarker {
    val isLoading: Boolean = isLoading
    val state: RalneraDashboardState = state

    override fun equals(other: Any?): Boolean {
        // This is the usual check nested the other way: the same reference falls through to true,
        // while another type or any differing field returns false.
        if (this !== other) {
            if (other is ReduceToLoading) {
                if (isLoading == other.isLoading && state == other.state) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so with a state hash of
        // 0 the result is 38161 or 38347.
        var result = isLoading.hashCode()
        result = result * 31 + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReduceToLoading(isLoading=" + isLoading + ", state=" + state + ")"
    }
}
