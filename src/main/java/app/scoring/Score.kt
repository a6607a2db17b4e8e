/*
 * A Score holds a lead type, a tier and a list of Detail entries. Equality and hash cover all
 * three, and the details are compared element by element in order.
 */
package app.scoring

import app.transaction.CommonHelpers
import java.util.ArrayList

class Score(val leadType: LeadType, val tier: Score2, val details: ArrayList<Detail>) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is Score) {
                // ArrayList equality compares size and each element in order, so the same details
                // in a different order make the scores unequal.
                if (leadType == other.leadType && tier == other.tier && details == other.details) {
                    return true
                }
                return false
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = leadType.hashCode()
        result = result * 31 + tier.hashCode()
        result = result * 31 + details.hashCode()
        return result
    }

    override fun toString(): String {
        // The prefix is built up to "details=", then passed to CommonHelpers.appendList together
        // with the list and the closing parenthesis.
        return CommonHelpers.appendList(
            ")",
            StringBuilder("Score(leadType=").append(leadType).append(", tier=").append(tier).append(", details="),
            details
        )
    }
}
