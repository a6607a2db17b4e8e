/*
 * A ShippingChoice holding start and end strings, printed as Date(start=…, end=…).
 */
package date

data class DateRange(
    val start: String,
    val end: String,
) : ShippingChoice() {
    override fun toString(): String {
        return "Date(start=$start, end=$end)"
    }
}
