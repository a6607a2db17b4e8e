/*
 * Groups a mutable ArrayList of reasons with an optional item and an optional partner.
 */
package app.parcel.model

data class CancellationReasonsData(
    val reasons: ArrayList<CancellationReason>,
    val item: CancellationItem2?,
    val partner: CancellationPartner2?
)
