/*
 * Holds a warranty label and month count, printed as Warranty.
 */
package app.checkout.delivery

data class Warranty2(
    val label: String,
    val durationInMonths: Int,
) {
    override fun toString(): String = "Warranty(label=$label, durationInMonths=$durationInMonths)"
}
