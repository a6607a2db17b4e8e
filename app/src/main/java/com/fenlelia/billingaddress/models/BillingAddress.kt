/*
 * Holds one billing address and renders it as multi-line text; the country defaults to FR.
 */
package com.fenlelia.billingaddress.models

data class BillingAddress(
    val fullName: String,
    val street: String,
    val zipCode: String,
    val city: String,
    val complement: String? = null,
    val countryCode: String = DEFAULT_BILLING_COUNTRY,
) {
    /**
     * Output lines are the name, then the street, then the complement, then zip and city joined by
     * a space; countryCode is never printed.
     */
    fun toFormattedString(): String {
        val newLine = "\n"
        // A null complement adds no line, but an empty string still adds a blank one.
        val complement = if (complement != null) "$complement$newLine" else ""
        return fullName +
                newLine +
                street +
                newLine +
                complement +
                zipCode +
                " " +
                city
    }

    companion object {
        @Deprecated("This should eventually be replaced by the value received from server side")
        const val DEFAULT_BILLING_COUNTRY = "FR"
    }

}
