/*
 * Pairs a nullable price in cents with a nullable name.
 */
package app.ads7

data class ProPaymentInfo(
    val priceCents: Int?,
    val name: String?,
)
