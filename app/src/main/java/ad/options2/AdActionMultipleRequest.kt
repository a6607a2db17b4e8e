/*
 * Carries an untyped list of list identifiers as one ad action request.
 */
package ad.options2

data class AdActionMultipleRequest(val listIds: List<*>) : AdActionRequest
