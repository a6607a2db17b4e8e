/*
 * Resolves a nullable id to its DeliveryMode, or UNKNOWN when no entry's id equals it.
 */
package app.checkout.delivery

fun String?.findById(): DeliveryMode =
    DeliveryMode.entries.find { it.id == this } ?: DeliveryMode.UNKNOWN
