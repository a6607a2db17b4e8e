/*
 * Event asking the payout screen to show the payout-done dialog; equality, hashing and text form
 * all depend on the agreement alone.
 */
package app.kyc.state

import fr.ixvator.core.p2pvehicle.Agreement

class ShowPayoutDone(
    val agreement: Agreement,
) : KycEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowPayoutDone) return false
        if (agreement != other.agreement) return false

        return true
    }

    override fun hashCode(): Int {
        return agreement.hashCode()
    }

    override fun toString(): String {
        return "ShowPayoutDone(agreement=$agreement)"
    }
}
