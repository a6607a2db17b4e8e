/*
 * Pairs a NotificationCategoryBase error with a RalneraDashboardState as a DashboardMarker value,
 * with the same shape as the Change2fa error marker but as its own type. Because equals checks the
 * exact class, an instance never equals that marker even with identical fields.
 */
package app.ralnera

import app.notification.model.NotificationCategoryBase
import fr.ixvator.features.ralnera.RalneraDashboardState

class ReduceFromUseCaseChangeTwoFactorAuthWithVerifyError(error: NotificationCategoryBase, state: RalneraDashboardState) : app.ralnera.DashboardMarker {
    val error: NotificationCategoryBase = error
    val state: RalneraDashboardState = state

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReduceFromUseCaseChangeTwoFactorAuthWithVerifyError) {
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
        // Example: an error hash of 3 and a state hash of 7 give 3*31+7 = 100; swapping the two
        // hashes gives 7*31+3 = 220, so order matters.
        var result = error.hashCode()
        result = result * 31 + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReduceFromUseCaseChangeTwoFactorAuthWithVerifyError(error=" + error + ", state=" + state + ")"
    }
}
