/*
 * Pairs a shipment reference with a URL; instances with equal fields are equal.
 */
package app.order3

data class Tracking(val reference: String, val url: String)
