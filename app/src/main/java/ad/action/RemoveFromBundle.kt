/*
 * Event2 carrying one ad id string, compared by data class equality.
 */
package ad.action

data class RemoveFromBundle(
    val adId: String
) : Event2()
