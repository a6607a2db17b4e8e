/*
 * Wraps a single title string in a data value type.
 */
package app.landing3

data class Informations(
    val title: String,
)
