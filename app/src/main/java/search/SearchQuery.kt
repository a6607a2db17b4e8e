package search

import fr.ixvator.core.search.Category

/**
 * Holds the information of a search.
 *
 * @property text Text to search for.
 * @property category Category to search in, if any.
 */
class SearchQuery(
    @JvmField val category: Category?,
    @JvmField val text: String,
    @JvmField val categoryId: String,
    @JvmField val type: String,
) {

    /**
     * All four properties take part, matching hashCode, so equal queries always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchQuery) return false
        if (text != other.text) return false
        if (categoryId != other.categoryId) return false
        if (category != other.category) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + categoryId.hashCode()
        // A null category contributes 0, the same as an object whose hashCode is 0.
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * Only the text is shown, so two unequal queries can print the same.
     */
    override fun toString(): String = text
}
