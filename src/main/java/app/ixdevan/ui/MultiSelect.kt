/*
 * Immutable AdFilter whose answer is a list of strings, so several entries can be chosen at once.
 * Its overrides map the AdFilter contract straight onto its own fields.
 */
package app.ixdevan.ui

import fr.ixvator.common.android.TextResource

internal data class MultiSelect(
    val id: String,
    val label: String,
    val errorMessage: TextResource?,
    val isRequired: Boolean,
    val userAccountValue: String?,
    val visibilityFilter: List<SearchCategory>,
    val options: List<SearchCategory>,
    val value: List<String>,
    val onAnswerAction: ComposerScope
) : AdFilter() {
    /**
     * Returns visibilityFilter, not options, so a withItems call changes what this yields.
     */
    override fun getItems(): List<SearchCategory> {
        return visibilityFilter
    }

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
     * The copy keeps every other field, including value and options, and swaps only
     * visibilityFilter for items.
     */
    override fun withItems(items: ArrayList<SearchCategory>): AdFilter {
        return copy(id = id, label = label, visibilityFilter = items)
    }
}
