/*
 * One search suggestion, made of its display text, its category identifier and a type string.
 */
package search.models

data class Suggestion(
    val categoryId: String,
    val text: String,
    val type: String
)
