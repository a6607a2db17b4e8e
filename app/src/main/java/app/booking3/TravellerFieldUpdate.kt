/*
 * Holds a text value for a contact field, and such updates never need a price update.
 */
package app.booking3

public data class TravellerFieldUpdate(
    val field: ContactField,
    val value: String,
) : PriceUpdatable {
    override fun isPriceUpdateRequired(): Boolean = false
}
