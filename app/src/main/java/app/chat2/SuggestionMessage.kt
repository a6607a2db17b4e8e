/*
 * Immutable id, label and content triple, compared field by field.
 */
package app.chat2

data class SuggestionMessage(val id: String, val label: String, val content: String)
