/*
 * Wraps a single string answer value in a typed state holder.
 */
package app.deposit.state

data class StringAnswerState(val value: String)
