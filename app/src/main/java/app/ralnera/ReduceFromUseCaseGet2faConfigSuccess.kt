/*
 * Bundles an email, a TwoFactorConfig and a RalneraDashboardState into one DashboardMarker value.
 * All three fields must match for equality, and the hash folds them together with the usual factor
 * of 31.
 */
package app.ralnera

import app.notification.model.TwoFactorConfig
import fr.ixvator.features.ralnera.RalneraDashboardState

class ReduceFromUseCaseGet2faConfigSuccess(email: String, config2fa: TwoFactorConfig, state: RalneraDashboardState) : app.ralnera.DashboardMarker {
    /**
     * This field is declared before email, but equals, hashCode and toString all handle email
     * first, following the constructor order.
     */
    val config2fa: TwoFactorConfig = config2fa
    val email: String = email
    val state: RalneraDashboardState = state

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReduceFromUseCaseGet2faConfigSuccess) {
            return false
        }
        if (email != other.email) {
            return false
        }
        if (config2fa != other.config2fa) {
            return false
        }
        if (state != other.state) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: email, config and state hashes of 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        var result = email.hashCode()
        result = result * 31 + config2fa.hashCode()
        result = result * 31 + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReduceFromUseCaseGet2faConfigSuccess(email=" + email + ", config2fa=" + config2fa + ", state=" + state + ")"
    }
}
