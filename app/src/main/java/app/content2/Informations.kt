/*
 * Immutable holder for a single title string, visible only inside this module.
 */
package app.content2

internal data class Informations(
        val title: String
)
