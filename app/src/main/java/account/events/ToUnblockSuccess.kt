/*
 * Data holder carrying a mutable list of actions taken, entries nullable.
 */
package account.events

data class ToUnblockSuccess(
    val actionsTaken: ArrayList<Any?>,
)
