/*
 * Immutable value holding a key, a label and message text.
 */
package app.messages

data class PredefinedMessage(val key: String, val label: String, val message: String)
