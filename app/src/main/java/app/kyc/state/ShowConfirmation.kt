/*
 * Event asking the payout screen to show the confirmation dialog for an agreement, with value
 * equality over both the agreement and the home-page origin flag.
 */
package app.kyc.state

import fr.ixvator.core.p2pvehicle.Agreement

class ShowConfirmation(
    val agreement: Agreement,
    val isFromHomePage: Boolean,
) : KycEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowConfirmation) return false
        if (agreement != other.agreement) return false
        if (isFromHomePage != other.isFromHomePage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = agreement.hashCode()
        // The standard 31-multiplier mix makes equal pairs hash alike.
        result = 31 * result + isFromHomePage.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowConfirmation(agreement=$agreement, isFromHomePage=$isFromHomePage)"
    }
}
