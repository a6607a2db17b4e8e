/*
 * Holds a shipment reference with its provider name, compared by value.
 */
package app.order3

data class CustomTracking(val reference: String, val provider: String)
