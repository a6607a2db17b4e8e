/*
 * Holds a single list identifier string as an ad action request.
 */
package ad.options2

data class AdActionSimpleRequest(val listId: String) : AdActionRequest
