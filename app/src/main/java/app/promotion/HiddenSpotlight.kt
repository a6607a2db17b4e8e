/*
 * Names a list by its id together with a step kept as plain text.
 */
package app.promotion

data class HiddenSpotlight(
    val listId: String,
    val step: String
)
