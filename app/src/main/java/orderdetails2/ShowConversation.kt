/*
 * BaseState holding a single id string; instances are equal when ids match.
 */
package orderdetails2

data class ShowConversation(val id: String) : BaseState()
