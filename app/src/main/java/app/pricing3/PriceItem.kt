/*
 * Holds one labelled line of a price breakdown, with both parts stored as text.
 */
package app.pricing3

data class PriceItem(val label: String, val content: String)
