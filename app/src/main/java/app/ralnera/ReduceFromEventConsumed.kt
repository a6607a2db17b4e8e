/*
 * Carries one RalneraDashboardState as a DashboardMarker value, and equals, hashCode and toString
 * all derive from that state alone. Two instances that wrap equal states therefore compare equal
 * and hash alike, so they behave as the same key in sets and maps.
 */
package app.ralnera

import fr.ixvator.features.ralnera.RalneraDashboardState

class ReduceFromEventConsumed(state: RalneraDashboardState) : app.ralnera.DashboardMarker {
    val state: RalneraDashboardState = state

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReduceFromEventConsumed) {
            return false
        }
        if (state != other.state) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "ReduceFromEventConsumed(state=" + state + ")"
    }
}
