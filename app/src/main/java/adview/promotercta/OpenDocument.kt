/*
 * Defines an event that carries a URL of a document to open.
 */
package adview.promotercta

data class OpenDocument(val url: String) : PromoterCtaEvents
