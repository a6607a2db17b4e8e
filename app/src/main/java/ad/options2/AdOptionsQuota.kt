/*
 * Holds a channel label with its initial and used quota counts.
 */
package ad.options2

data class AdOptionsQuota(val channelLabel: String, val initialQuota: Int, val usedQuota: Int) :
    ExtendedSerializer
