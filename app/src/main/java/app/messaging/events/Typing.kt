/*
 * Typing state keyed by a non-null Id; unlike Composing, it is not a ConversationEvent.
 */
package app.messaging.events

data class Typing(val id: Id, val isTyping: Boolean)
