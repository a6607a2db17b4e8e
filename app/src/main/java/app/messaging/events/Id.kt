/*
 * Pairs a non-null partner id with a non-null conversation id, and is used as the key of Typing.
 */
package app.messaging.events

data class Id(val partnerId: String, val conversationId: String)
