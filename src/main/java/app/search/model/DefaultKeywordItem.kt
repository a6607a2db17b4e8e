/*
 * Keyword item that never has a category, because its getter always returns null, so hashing and
 * printing use only the text.
 */
package app.search.model

import fr.ixvator.core.search.Category

data class DefaultKeywordItem(
    override val text: String
) : CategoryItem(text, null) {
    override val category: Category?
        get() = null

    override fun hashCode(): Int = text.hashCode() * 31

    override fun toString(): String = "DefaultKeywordItem(text=$text, category=null)"
}
