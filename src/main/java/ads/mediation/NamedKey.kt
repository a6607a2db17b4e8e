/*
 * Equality and hash use only name, so two keys that differ only in info count as equal in maps and
 * sets.
 */
package ads.mediation

import filters.NameFilter
import names.Name

class NamedKey(val name: Name, val info: NameFilter?) {
    override fun equals(other: Any?): Boolean {
        if (other is NamedKey) {
            return name == other.name
        }
        return false
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
