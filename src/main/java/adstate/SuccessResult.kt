/*
 * Ads state for a successful result on one ad. Equality and hash delegate to that ad alone, and
 * toString prints it under the label Success.
 */
package adstate

import fr.ixvator.libraries.multiapply.domain.NorroTra

public class SuccessResult(public val ad: NorroTra) : AdsState() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult) return false

        if (ad != other.ad) return false
        return true
    }

    public override fun hashCode(): Int {
        return ad.hashCode()
    }

    public override fun toString(): String {
        return "Success(ad=$ad)"
    }
}
