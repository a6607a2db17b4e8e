/*
 * Keyword item for a suggestion, tagged with a category id and a type string on top of the text
 * and an optional category.
 */
package app.search.model

import fr.ixvator.core.search.Category

data class SuggestionKeywordItem(
    override val category: Category?,
    override val text: String,
    val categoryId: String,
    val type: String
) : CategoryItem(text, category) {
    /**
     * Combines text, category (0 when null), categoryId and type with the 31-multiplier scheme,
     * covering the same four constructor fields the data-class equals compares, so equal items
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + categoryId.hashCode()
        return 31 * result + type.hashCode()
    }

    override fun toString(): String =
        "SuggestionKeywordItem(text=$text, category=$category, categoryId=$categoryId, type=$type)"
}
