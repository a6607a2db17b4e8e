/*
 * Immutable AdFilter for a free-text answer held as a nullable string, with an isArea flag and no
 * option list.
 */
package app.ixdevan.ui

import fr.ixvator.common.android.TextResource

internal data class Text(
    val id: String,
    val label: String,
    val errorMessage: TextResource?,
    val isRequired: Boolean,
    val userAccountValue: String?,
    val visibilityFilter: List<SearchCategory>,
    val isArea: Boolean,
    val value: String?,
    val onAnswerAction: ComposerScope
) : AdFilter() {
    override fun getItems(): List<SearchCategory> {
        return visibilityFilter
    }

    /**
     * Yields errorMessage, which is null when no error is set.
     */
    override fun getSource(): TextResource? {
        return errorMessage
    }

    override fun getTitle(): String {
        return label
    }

    override fun isEditable(): Boolean {
        return isRequired
    }

    /**
     * Returns a new instance; this one is not changed, and isArea and value carry over.
     */
    override fun withItems(items: ArrayList<SearchCategory>): AdFilter {
        return copy(id = id, label = label, visibilityFilter = items)
    }
}
