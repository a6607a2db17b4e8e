/*
 * Returns the first SearchRegionType entry whose prefix equals the given string, or null when none
 * does.
 */
package app.deeplink2

object ParrotLocationLookup {
    fun findByPrefix(prefix: String): SearchRegionType? {
        return SearchRegionType.entries.find { it.prefix == prefix }
    }
}
