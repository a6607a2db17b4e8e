/*
 * Completion suggestion labelled by its text; category stays null until assigned, apart from the
 * categoryId given at construction.
 */
package fr.ixvator.feature.search.models

import fr.ixvator.feature.search.entities.SearchElement
import fr.ixvator.repositories.categories.Category

data class SearchCompletionUi(var text: String?, var categoryId: String?) : SearchElement {
    var category: Category? = null

    override val searchElementLabel: String?
        get() = text

    /**
     * Null text renders as an empty string.
     */
    override fun toString(): String {
        return text ?: ""
    }
}
