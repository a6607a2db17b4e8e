/*
 * One suggestion entry: its text, a category id and a type string.
 */
package fr.ixvator.domains.search.model.parrot

data class Suggestion(
    val categoryId: String,
    val text: String,
    val type: String
)
