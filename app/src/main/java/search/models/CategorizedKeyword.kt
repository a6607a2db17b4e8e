/*
 * Pairs a search keyword with the identifier of its category.
 */
package search.models

data class CategorizedKeyword(
    val keyword: String,
    val categoryId: String
)
