/*
 * Screen state that pairs a listId with a list of AdListAction values.
 */
package quaveza

data class MoreActions(
    val listId: String,
    val actions: List<AdListAction>,
) : QuaveZaState
