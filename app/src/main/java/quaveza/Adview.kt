/*
 * Data class that names an ad list action by one listId.
 */
package quaveza

data class Adview(
    val listId: String,
) : AdListAction
