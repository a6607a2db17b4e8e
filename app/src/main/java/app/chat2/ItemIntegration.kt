/*
 * Pairs a label with a name; both are non-null strings.
 */
package app.chat2

data class ItemIntegration (
    val label: String,
    val name: String
)
