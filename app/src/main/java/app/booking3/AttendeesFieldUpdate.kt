/*
 * Holds an integer value for a guest type, and that type's flag decides price updates.
 */
package app.booking3

public data class AttendeesFieldUpdate(
    val field: GuestType,
    val value: Int,
) : PriceUpdatable {
    override fun isPriceUpdateRequired(): Boolean = field.requirePriceUpdate
}
