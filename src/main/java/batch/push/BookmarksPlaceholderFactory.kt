/*
 * Exposes the fragment's companion newInstance as a (Target, Boolean) factory function and bases
 * equality and hashing on that reference.
 */
package batch.push

import fr.ixvator.features.bookmarks.Target
import fr.ixvator.features.bookmarks.ui.BookmarksPlaceholderFragment

class BookmarksPlaceholderFactory {

    /**
     * Each read creates a new bound reference. Such references compare equal when they name the
     * same function on the same receiver, and equals and hashCode depend on that.
     */
    val functionDelegate: (Target, Boolean) -> BookmarksPlaceholderFragment
        get() = BookmarksPlaceholderFragment.Companion::newInstance

    override fun equals(other: Any?): Boolean {
        if (other is BookmarksPlaceholderFactory) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
