/*
 * Holds the IBAN footprint reported when an IBAN is already on file.
 */
package app.paymentmethods.state

data class AlreadyHasIban(
    val ibanFootprint: String,
) : IbanState()
