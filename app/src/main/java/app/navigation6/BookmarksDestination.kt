/*
 * A ShowAction that holds one bookmarks target. It is compared and hashed by that target alone, so
 * two actions built from equal targets count as equal.
 */
package app.navigation6

import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks

class BookmarksDestination(val target: SearchDeepLinks.BookmarksTarget) : ShowAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookmarksDestination) return false

        when {
            target != other.target -> return false
        }

        return true
    }

    override fun hashCode(): Int = target.hashCode()

    /**
     * The printed label is ShowBookmarks, not the class name.
     */
    override fun toString(): String = "ShowBookmarks(target=" + target + ")"
}
