/*
 * Immutable value grouping int ids with an optional InfoAction button; only description and iconId
 * have no default.
 */
package app.awareness

data class AwarenessState(
    val title: Int?,
    val description: Int,
    val alternativeDescription: Int? = null,
    val iconId: Int,
    val button: InfoAction? = null,
)
