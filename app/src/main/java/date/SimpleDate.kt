/*
 * A ShippingChoice variant that carries a single date string.
 */
package date

data class SimpleDate(
    val date: String,
) : ShippingChoice()
