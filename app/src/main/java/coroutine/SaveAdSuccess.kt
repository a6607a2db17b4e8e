/*
 * Holds a saved ad and whether quick reply should be shown, as a SuspendState result. Equality,
 * hashing and text output all use both fields.
 */
package coroutine

import fr.ixvator.core.ad.Ad

class SaveAdSuccess(
    val ad: Ad,
    val shouldShowQuickReply: Boolean,
) : SuspendState() {

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other !is SaveAdSuccess) {
            false
        } else if (shouldShowQuickReply != other.shouldShowQuickReply) {
            false
        } else {
            ad == other.ad
        }

    override fun toString(): String =
        "SaveAdSuccess(shouldShowQuickReply=" + shouldShowQuickReply + ", ad=" + ad + ')'

    /**
     * Folds the flag first and then the ad with multiplier 31, so equal instances by equals get
     * equal hashes.
     */
    override fun hashCode(): Int =
        shouldShowQuickReply.hashCode() * 31 + ad.hashCode()
}
