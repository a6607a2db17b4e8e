/*
 * Holds a keyword string paired with a category id, both required.
 */
package fr.ixvator.domains.search.model.parrot

data class CategorizedKeyword(
    val keyword: String,
    val categoryId: String
)
