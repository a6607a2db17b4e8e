/*
 * Wraps a possibly null Category so that equality, hash and text depend on that category alone,
 * and a null category hashes to zero.
 */
package app.ui.base

import fr.ixvator.core.search.Category

internal class CategoryPicked(val category: Category?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryPicked) return false

        return this.category == other.category
    }

    override fun hashCode(): Int = category?.hashCode() ?: 0

    override fun toString(): String = "CategoryPicked(category=$category)"
}
