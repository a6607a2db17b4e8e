/*
 * Pairs a Category with a showArrow flag as a value type: two instances are equal only when both
 * the category and the flag match, and the hash mixes both fields.
 */
package app.ui.base

import fr.ixvator.core.search.Category

internal class ParentCategory(
    val category: Category,
    val showArrow: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParentCategory) return false

        return this.category == other.category
            && this.showArrow == other.showArrow
    }

    override fun hashCode(): Int =
        category.hashCode() * 31 + showArrow.hashCode()

    override fun toString(): String = "ParentCategory(category=$category, showArrow=$showArrow)"
}
