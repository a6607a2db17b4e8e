/*
 * Package sizes, each keyed by a one-letter id.
 */
package fr.ixvator.domains.obvenex.models.shipping

enum class PackageSize(val id: String) {
    SMALL("S"),
    MEDIUM("M"),
    LARGE("L")
    ;

    companion object {
        /**
         * Returns null when no id matches. Matching is exact and case-sensitive, so "s" gives
         * null.
         */
        fun of(id: String): PackageSize? {
            return values().firstOrNull { it.id == id }
        }
    }
}
