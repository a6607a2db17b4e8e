/*
 * Holds a billing address and renders it as multi-line text through formatAddress.
 */
package app.address

data class BillingAddress(
    val fullName: String,
    val houseNumber: String? = null,
    val address: String,
    val zipCode: String,
    val city: String,
    val complement: String? = null,
    val countryCode: String = "FR"
) {
    fun formatAddress(): String {
        return buildString {
            append(fullName)
            append('\n')

            append(address)
            append('\n')

            // A null complement adds no line, so the text has four lines with a complement and
            // three without; the zip and city line ends with no trailing newline.
            complement?.let {
                append(it)
                append('\n')
            }

            append("$zipCode $city")
        }
    }
}
