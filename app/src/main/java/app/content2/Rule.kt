/*
 * Pairs a density order number with an optional value; ImageWithRulesContent holds lists of these.
 */
package app.content2

internal data class Rule(
    val densityOrder: Int,
    val value: String?
)
