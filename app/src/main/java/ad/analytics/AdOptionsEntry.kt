/*
 * Wraps a list of ad option flags as one "ad_options" tracking entry.
 */
package ad.analytics

internal data class AdOptionsEntry(val options: List<String>) : AdEventBase("ad_options" to getOptions(options)) {
    override fun toString(): String = "AdOptions(options=$options)"

    companion object {
        private fun getOptions(options: List<String>): String? {
            val sortedOptions =
                options.sortedWith { first, second -> first.compareTo(second) }
            // Sorting happens before lowercasing, so ["Urgent", "gallery"] keeps that order and
            // yields "urgent_gallery"; an empty list yields null.
            return if (sortedOptions.isEmpty()) null else sortedOptions.joinToString(separator = "_", transform = { it.lowercase() })
        }
    }
}
