/*
 * AdListAction variant that carries a single listId string.
 */
package quaveza

data class Edit(
    val listId: String,
) : AdListAction
