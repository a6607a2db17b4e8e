/*
 * Pairs a trim level's value with its label.
 */
package app.vehicle2

data class TrimLevel(
    val value: String,
    val label: String
)
