/*
 * Pairs a version's value and label with its aoid.
 */
package app.vehicle2

data class Version(
    val value: String,
    val label: String,
    val aoid: String
)
